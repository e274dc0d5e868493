package app.game;

import java.io.Serializable;

/**
 * A province of a running game, one per land of its map: its owner, troops, peasants and wealth,
 * its buildings, its neighbours and the waters it touches.
 */
public class Province implements Serializable {

	private String name;
	private Empire owner;
	/**
	 * Null until set; setNeighbors keeps the given list without copying it.
	 */
	private ProvinceList neighbors;
	private Connections waters;
	private boolean coastal;
	/**
	 * Castle, fortified, tower and town are separate flags; nothing here keeps them consistent.
	 */
	private boolean castle;
	private boolean fortified;
	private boolean tower;
	private boolean town;
	/**
	 * Troops, peasants and wealth take any int; nothing here rejects negatives.
	 */
	private int troops;
	private int peasants;
	private int wealth;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	/** The empire owning the province, or null. */
	public Empire getOwner() {
		return owner;
	}

	public void setOwner(Empire owner) {
		this.owner = owner;
	}

	/** The provinces one can march to. */
	public ProvinceList getNeighbors() {
		return neighbors;
	}

	public void setNeighbors(ProvinceList neighbors) {
		this.neighbors = neighbors;
	}

	/** The waters the province touches. */
	public Connections getWaters() {
		return waters;
	}

	public void setWaters(Connections waters) {
		this.waters = waters;
	}

	/** Whether the province has a port, from which troops sail across the waters it touches. */
	public boolean isCoastal() {
		return coastal;
	}

	public void setCoastal(boolean coastal) {
		this.coastal = coastal;
	}

	public boolean isCastle() {
		return castle;
	}

	public void setCastle(boolean castle) {
		this.castle = castle;
	}

	/** Whether the province is fortified, which makes its troops defend with half again. */
	public boolean isFortified() {
		return fortified;
	}

	public void setFortified(boolean fortified) {
		this.fortified = fortified;
	}

	public boolean hasTower() {
		return tower;
	}

	public void setTower(boolean tower) {
		this.tower = tower;
	}

	public boolean isTown() {
		return town;
	}

	public void setTown(boolean town) {
		this.town = town;
	}

	/** The soldiers in the province. */
	public int getTroops() {
		return troops;
	}

	public void setTroops(int troops) {
		this.troops = troops;
	}

	/** The population: the people soldiers are recruited from and disbanded into. */
	public int getPeasants() {
		return peasants;
	}

	public void setPeasants(int peasants) {
		this.peasants = peasants;
	}

	/** The wealth the owner raises its tax on. */
	public int getWealth() {
		return wealth;
	}

	public void setWealth(int wealth) {
		this.wealth = wealth;
	}

	/**
	 * Anything that shows the province through toString shows its name.
	 */
	@Override
	public String toString() {
		return name;
	}

	/** The province's weight: its people, peasants and troops. */
	public int getScore() {
		// Example: 30 peasants and 12 troops weigh 42. A sum past Integer.MAX_VALUE wraps to a
		// negative value.
		return peasants + troops;
	}

	/** The province's rank as a settlement: 2 a castle, 1 a town, 0 the countryside. */
	public int getRank() {
		// Castle is checked first, so a province with both flags ranks 2.
		return castle ? 2 : town ? 1 : 0;
	}
}
