package app.game;

/**
 * What sabotage does to its target: STEAL takes a tenth of the target's money for the saboteur;
 * REVOLT makes the target's most weakly held province other than its capital rise and leave it.
 * Both sides get a report.
 */
public class SabotageCommand extends GameAction {

	private int entity;
	private int objective;
	private AttackMode sabotage;

	public void setEntity(int entity) {
		this.entity = entity;
	}

	public void setObjective(int objective) {
		this.objective = objective;
	}

	public void setSabotage(AttackMode sabotage) {
		this.sabotage = sabotage;
	}

	@Override
	public void execute(Game game) {
		Empire actor = game.getEntities().get(entity);
		Empire target = game.getEntities().get(objective);
		String text;
		if (sabotage == AttackMode.STEAL) {
			// This is an integer tenth: 95 gold loses 9, and money at or below zero loses nothing.
			long stolen = Math.max(0, target.getMoney() / 10);
			target.setMoney(target.getMoney() - stolen);
			actor.setMoney(actor.getMoney() + stolen);
			text = Messages.format("text.SabotageSteal[i18n]: Sabotage: {0} gold stolen from {1}.", stolen, target.getName());
		} else {
			Province weakest = null;
			for (Province province : game.provinces(target)) {
				// The capital is matched by identity. On a tie, the first province found stays the
				// weakest.
				if (province != target.getCapital() && (weakest == null || province.getTroops() < weakest.getTroops())) {
					weakest = province;
				}
			}
			// If the target holds only its capital, no province rises and the report names "-".
			if (weakest != null) {
				weakest.setOwner(null);
			}
			text = Messages.format("text.SabotageRevolt[i18n]: Sabotage: revolt in {0} of {1}.",
					weakest != null ? weakest.getName() : "-", target.getName());
		}
		// Each side gets the same text as a notice from itself.
		Report.send(game, actor, actor, text);
		Report.send(game, target, target, text);
	}
}
