package app.game;

/**
 * The relation of one empire to another; no relation means war. Map files store the ordinal, so
 * the order of the constants must stay.
 */
public enum EntityKind {

	/**
	 * Map files store the ordinal, so new kinds go only after CEASE_FIRE.
	 */
	ALLIANCE,

	AT_PEACE,

	VASSAL_SLAVE,

	VASSAL_MASTER,

	CEASE_FIRE;
}
