package app.game;

import java.io.Serializable;

/**
 * An empire of a running game (the files also call it entity and faction): its ruler, capital,
 * money and action points, its relations to the others, its inbox and the requests it still has
 * to answer.
 */
public class Empire implements Serializable {

	/**
	 * No field is transient. Serializing an empire also writes its ruler, capital, region, player,
	 * diplomacy and messages, so each of those must be Serializable.
	 */
	private String name;
	private Ruler ruler;
	private int color;
	private long population;
	private int armies;
	private Province capital;
	private long money;
	private int food;
	private int tax;
	private int trade;
	private int points;
	private boolean dead;
	private Region region;
	private Bond player;
	/**
	 * Created with each empire and never replaced by any setter, so these three are never null.
	 */
	private Diplomacy diplomacy = new Diplomacy();
	private MessageList<Report> inbox = new MessageList<Report>();
	private MessageList<Report> inquiries = new MessageList<Report>();

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	/** The ruler, or null if the empire has none. */
	public Ruler getRuler() {
		return ruler;
	}

	public void setRuler(Ruler ruler) {
		this.ruler = ruler;
	}

	/** The colour as a packed RGB value. */
	public int getColor() {
		return color;
	}

	public void setColor(int color) {
		this.color = color;
	}

	/** The population the scenario gives the empire. */
	public long getPopulation() {
		return population;
	}

	public void setPopulation(long population) {
		this.population = population;
	}

	/** The armies the scenario gives the empire. */
	public int getArmies() {
		return armies;
	}

	public void setArmies(int armies) {
		this.armies = armies;
	}

	/** The province the ruler sits in, or null once it is lost. */
	public Province getCapital() {
		return capital;
	}

	public void setCapital(Province capital) {
		this.capital = capital;
	}

	/** The money in the treasury. */
	public long getMoney() {
		return money;
	}

	public void setMoney(long money) {
		this.money = money;
	}

	public int getFood() {
		return food;
	}

	public void setFood(int food) {
		this.food = food;
	}

	/** The tax rate in percent. */
	public int getTax() {
		return tax;
	}

	public void setTax(int tax) {
		this.tax = tax;
	}

	public int getTrade() {
		return trade;
	}

	public void setTrade(int trade) {
		this.trade = trade;
	}

	/** The action points left this turn. */
	public int getPoints() {
		return points;
	}

	public void setPoints(int points) {
		this.points = points;
	}

	/** Whether the empire has lost all its provinces. */
	public boolean isDead() {
		return dead;
	}

	/**
	 * Derived from dead alone, so isAlive and isDead never disagree.
	 */
	public boolean isAlive() {
		return !dead;
	}

	public void setDead(boolean dead) {
		this.dead = dead;
	}

	/** The region the empire scores for in a region game, or null. */
	public Region getRegion() {
		return region;
	}

	public void setRegion(Region region) {
		this.region = region;
	}

	/** The player who plays the empire, or null if nobody does. */
	public Bond getPlayer() {
		return player;
	}

	public void setPlayer(Bond player) {
		this.player = player;
	}

	/** The relations to the other empires. */
	public Diplomacy getDiplomacy() {
		return diplomacy;
	}

	/** The messages the empire got or sent, oldest first. */
	public MessageList<Report> getInbox() {
		return inbox;
	}

	/** The requests the empire may still answer (DiplomaticMessage). */
	public MessageList<Report> getInquiries() {
		return inquiries;
	}

	/** The text key of the ruler's title, for a ruler of the gender (null: male). */
	public String getTitle(Gender gender) {
		// Any gender other than FEMALE, including null, gets the King key.
		return gender == Gender.FEMALE ? "label.Queen[i18n]: Queen" : "label.King[i18n]: King";
	}

	@Override
	public String toString() {
		// The name serves as the text form; it is null until setName is called.
		return name;
	}
}
