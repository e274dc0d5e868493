package app.game;

/**
 * The realms of the online game: the standard realms and the contests.
 */
public enum RealmType {

	/**
	 * The ids are the realms' game store ids; changing one points the realm at another store.
	 */
	CASUAL(1, "label.Casual[i18n]: Casual", 0x4C9A2A),
	MOBILE(2, "label.Mobile[i18n]: Mobile", 0x2A7A9A),
	STANDARD(3, "label.Standard[i18n]: Standard", 0x3A4FA0),
	CLAN(4, "label.Clan[i18n]: Clan", 0x8A3A9A),
	TOURNEY(5, "label.Tourney[i18n]: Tourney", 0xA0602A),
	LEAGUE(6, "label.League[i18n]: League", 0xA03A3A);

	private final long id;
	private final String name;
	/**
	 * 0xRRGGBB, with no alpha.
	 */
	private final int color;

	private RealmType(long id, String name, int color) {
		this.id = id;
		this.name = name;
		this.color = color;
	}

	/** The id of the realm's game store. */
	public long getId() {
		return id;
	}

	/** The text key of the realm's name. */
	public String getName() {
		return name;
	}

	/** The realm's colour (RGB). */
	public int getColor() {
		return color;
	}
}
