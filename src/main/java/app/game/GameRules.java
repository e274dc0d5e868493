package app.game;

import java.io.Serializable;

/**
 * The prices and numbers of a running game's rules: what soldiers, buildings, sabotage and spies
 * cost, what provinces yield, what troops cost to keep, and how many action points a turn brings.
 */
public class GameRules implements Serializable {

	/** Gold per soldier recruited. */
	private static final int SOLDIER_COST = 2;

	/** Troops that cost one gold a turn to keep. */
	private static final int TROOPS_PER_UPKEEP = 10;

	/** A fortified province defends with half again its troops. */
	private static final float FORTIFICATION_BONUS = 1.5f;

	/** The cost of deploying the soldiers. */
	public long getRecruitCost(int soldiers) {
		// Widened to long before multiplying, so a large count can't overflow; 100 soldiers cost
		// 200.
		return (long) soldiers * SOLDIER_COST;
	}

	/** The most soldiers the money pays for and the peasants give. */
	public int getMaxDeployable(long money, int peasants) {
		// Integer division: 7 gold pays for 3 soldiers. The peasants cap it, so 1000 gold and 120
		// peasants give 120; the result is never above peasants, so the int cast can't overflow.
		return (int) Math.min(money / SOLDIER_COST, peasants);
	}

	public long getFortifyCost() {
		return 500;
	}

	public long getTowerCost() {
		return 300;
	}

	public long getTownPrice() {
		return 1000;
	}

	public long getStealCost() {
		return 300;
	}

	public long getRevoltCost() {
		return 500;
	}

	/** What a spy report on an empire's wealth costs. */
	public long wealthCost() {
		return 50;
	}

	/** What a spy report on an empire's military costs. */
	public long militaryCost() {
		return 50;
	}

	/** What a spy report on an empire's messages costs. */
	public long messagesCost() {
		return 100;
	}

	/** What a spy report on an empire's ruler costs. */
	public long rulerCost() {
		return 100;
	}

	/** The tax a province of the wealth yields a turn at the tax rate (percent). */
	public long getTax(int wealth, int taxRate) {
		// Divides by 10000 with remainders dropped: wealth 5000 at a rate of 20 yields 10.
		return (long) wealth * taxRate / 10000;
	}

	/** What the troops cost to keep for a turn. */
	public long getUpkeep(long troops) {
		// Rounds down: 25 troops cost 2, and fewer than 10 troops cost nothing.
		return troops / TROOPS_PER_UPKEEP;
	}

	/** The percent of its tax a vassal pays its master. */
	public int getVassalShare() {
		return 10;
	}

	/** The action points an empire has each turn. */
	public int getTurnPoints() {
		return 50;
	}

	/** The strength the troops defend a province with. */
	public float getDefense(int troops, boolean fortified) {
		// For example, 100 troops defend a fortified province at 150.
		return fortified ? troops * FORTIFICATION_BONUS : troops;
	}
}
