package app.game;

/**
 * The actions the action bar offers over a province.
 */
public enum ActionType {

	MOVE,

	RECRUIT,

	DISBAND,

	FORTIFY,

	TOWER,

	DIPLOMACY,

	/**
	 * Sends a free text to the province's owner.
	 */
	MESSAGE;
}
