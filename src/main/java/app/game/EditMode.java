package app.game;

/**
 * What a click on the editor's map does (see MapEditListener): add, edit the outline of, delete,
 * move the info node of or rename a land; add or delete a water; link two pieces or clear the
 * links of one; add or delete the border points between two neighbouring lands; edit a land's
 * settings in the selected scenario; put a land in or out of the selected zone.
 */
enum EditMode {

	/**
	 * The constants follow the order of the type's comment, and ordinal() depends on that order.
	 */
	LAND_ADD,

	LAND_EDT,

	LAND_DEL,

	LAND_MOV,

	LAND_NAM,

	WATER_ADD,

	WATER_DEL,

	CONNECT_ADD,

	CONNECT_DEL,

	BORDER_ADD,

	BORDER_DEL,

	SCENARIO_EDT,

	ZONE_EDT;
}
