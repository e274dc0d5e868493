package app.game;

/**
 * Order that marches soldiers from a province to a neighbouring one, or sails them from a
 * province with a port to one that touches the same or a linked water. In a province of their
 * own empire they join its troops. Any other province they attack, unless its owner is at peace
 * with their empire in any way: fortified troops defend with half again their number, the
 * stronger side wins and keeps what its strength exceeds the other's by. A won province changes
 * owner, and its old owner loses its capital with it. Both sides get a report of the battle.
 */
public class MoveAction extends ArmyAction {

	private int from;
	private int to;
	private int military;

	/** Sets the index of the province the soldiers leave. */
	public void setFrom(int from) {
		this.from = from;
	}

	/** Sets the index of the province the soldiers go to. */
	public void setTo(int to) {
		this.to = to;
	}

	public void setMilitary(int military) {
		this.military = military;
	}

	@Override
	public int getRequiredAmount() {
		return 10;
	}

	@Override
	protected boolean canApply(Game game) {
		Province source = game.getProvinces().get(from);
		Empire empire = getEntityOf(game);
		// The province must be the empire's and the soldiers between 1 and its troops, so its
		// troops never go negative.
		if (source.getOwner() != empire || military <= 0 || military > source.getTroops()) {
			return false;
		}
		return canEnter(empire, source, game.getProvinces().get(to));
	}

	/**
	 * Whether soldiers of the empire can go from the source to the target: it is reached by land
	 * or sea, and it is the empire's own, no one's, or its owner is at war with the empire.
	 */
	static boolean canEnter(Empire empire, Province source, Province target) {
		// A land neighbour is always reachable; otherwise only by sea, from a coastal province.
		if (!source.getNeighbors().contains(target) && !(source.isCoastal() && sails(source, target))) {
			return false;
		}
		Empire owner = target.getOwner();
		// No relation stands for war; any relation bars entering a foreign province.
		return owner == null || owner == empire || empire.getDiplomacy().getRelation(owner) == null;
	}

	/** Whether the provinces touch the same water or two linked ones. */
	static boolean sails(Province source, Province target) {
		for (NeighborHolder water : source.getWaters()) {
			for (NeighborHolder other : target.getWaters()) {
				// Only the same water or a directly linked one counts; links of links don't.
				if (water == other || water.getNeighbors().contains(other)) {
					return true;
				}
			}
		}
		return false;
	}

	@Override
	protected void applyEffect(Game game) {
		Province source = game.getProvinces().get(from);
		Province target = game.getProvinces().get(to);
		Empire empire = getEntityOf(game);
		// The soldiers leave the source whatever the battle's outcome.
		source.setTroops(source.getTroops() - military);
		if (target.getOwner() == empire) {
			target.setTroops(target.getTroops() + military);
			game.fireArrival(target, null, true);
		} else {
			Empire defender = target.getOwner();
			// Lost example: 100 troops, defense 150, 90 attackers leave 60 * 100 / 150 = 40. Where
			// canApply held, military is at least 1, so a defense of 0 always loses and the lost
			// branch never divides by zero.
			float defense = game.getRules().getDefense(target.getTroops(), target.isFortified());
			// A tie goes to the defender.
			boolean won = military > defense;
			// Built before the troops change, so it holds the strengths before the battle.
			Battle battle = new Battle(target, empire, defender, military, target.getTroops(), won);
			if (won) {
				// Example: 200 attackers against a defense of 150 keep 50.
				target.setTroops(Math.round(military - defense));
				target.setOwner(empire);
				// A province with no owner takes no capital with it.
				if (defender != null && defender.getCapital() == target) {
					defender.setCapital(null);
				}
			} else {
				// The defenders left, in soldiers: their remaining strength without the bonus.
				target.setTroops(Math.round((defense - military) * target.getTroops() / defense));
			}
			String enemy = defender != null ? defender.getName() : Messages.get("label.Natives[i18n]: the natives");
			Report.send(game, empire, empire, Messages.format(won ? "text.BattleWon[i18n]: Battle of {0}: won against {1}."
					: "text.BattleLost[i18n]: Battle of {0}: lost against {1}.", target.getName(), enemy));
			if (defender != null) {
				Report.send(game, defender, defender, Messages.format(won ? "text.BattleLost[i18n]: Battle of {0}: lost against {1}."
						: "text.BattleWon[i18n]: Battle of {0}: won against {1}.", target.getName(), empire.getName()));
			}
			// False marks a battle; true above a plain joining.
			game.fireArrival(target, battle, false);
		}
	}
}
