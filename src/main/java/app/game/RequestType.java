/*
 * Each request kind carries one text key, which getKey returns; the cease-fire kinds differ only
 * in the turn count in their names and labels.
 */
package app.game;

/**
 * What a diplomatic request asks for; the cease-fires last the turns in their names.
 */
public enum RequestType {

	/**
	 * The keys use the same "id[i18n]: text" form as the strings passed to Messages.get and
	 * Messages.format.
	 */
	ALLIANCE("label.Alliance[i18n]: Alliance"),

	PEACE("label.Peace[i18n]: Peace"),

	VASSALIZATION("label.Vassalization[i18n]: Vassalization"),

	/**
	 * Cease-fire lengths are not consecutive: 2 to 8 turns, then 10, 12, 15, 20 and 25, with no
	 * 9-turn kind.
	 */
	CEASE_FIRE_2("label.CeaseFire2[i18n]: Cease-Fire (2 Turns)"),

	CEASE_FIRE_3("label.CeaseFire3[i18n]: Cease-Fire (3 Turns)"),

	CEASE_FIRE_4("label.CeaseFire4[i18n]: Cease-Fire (4 Turns)"),

	CEASE_FIRE_5("label.CeaseFire5[i18n]: Cease-Fire (5 Turns)"),

	CEASE_FIRE_6("label.CeaseFire6[i18n]: Cease-Fire (6 Turns)"),

	CEASE_FIRE_7("label.CeaseFire7[i18n]: Cease-Fire (7 Turns)"),

	CEASE_FIRE_8("label.CeaseFire8[i18n]: Cease-Fire (8 Turns)"),

	CEASE_FIRE_10("label.CeaseFire10[i18n]: Cease-Fire (10 Turns)"),

	CEASE_FIRE_12("label.CeaseFire12[i18n]: Cease-Fire (12 Turns)"),

	CEASE_FIRE_15("label.CeaseFire15[i18n]: Cease-Fire (15 Turns)"),

	CEASE_FIRE_20("label.CeaseFire20[i18n]: Cease-Fire (20 Turns)"),

	CEASE_FIRE_25("label.CeaseFire25[i18n]: Cease-Fire (25 Turns)");

	private String key;

	private RequestType(String key) {
		this.key = key;
	}

	/** The text key of the request. */
	public String getKey() {
		return key;
	}
}
