package app.game;

import java.io.Serializable;

/**
 * A battle for a province: the attacking empire, the defending one (null for an unowned province),
 * the attacking soldiers, the defending troops, and whether the attacker won.
 */
public class Battle implements Serializable {

	private Province province;
	private Empire attacker;
	private Empire defender;
	private int attack;
	private int defense;
	private boolean won;

	/**
	 * defender is null for an unowned province. For the object to be serialized, the province and
	 * the empires must be serializable too.
	 */
	public Battle(Province province, Empire attacker, Empire defender, int attack, int defense, boolean won) {
		this.province = province;
		this.attacker = attacker;
		this.defender = defender;
		this.attack = attack;
		this.defense = defense;
		this.won = won;
	}

	public Province getProvince() {
		return province;
	}

	public Empire getAttacker() {
		return attacker;
	}

	/** The empire that owned the province, or null. */
	public Empire getDefender() {
		return defender;
	}

	/** The attacking soldiers. */
	public int getAttack() {
		return attack;
	}

	/** The troops that defended the province. */
	public int getDefense() {
		return defense;
	}

	/** Whether the attacker took the province. */
	public boolean isWon() {
		return won;
	}
}
