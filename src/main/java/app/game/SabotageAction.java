/*
 * A spy action that queues one sabotage command against another empire, chosen by its index in the
 * game's entity list. Only STEAL and REVOLT are handled, each with a fixed required amount and a
 * money cost taken from the game rules. Any other mode is logged and refused. canApply checks
 * relations and money, applyEffect charges the cost, and createCommands builds the command and
 * runs it.
 */
package app.game;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * <p>Command to create sabotage processes.</p>
 */
public class SabotageAction extends SpyAction {

	private static Logger logger = 
		Logger.getLogger("com.fentador.core");

	/**
	 * Index of the target in the game's entity list, which getTarget reads.
	 */
	private int objective;

	private AttackMode sabotage;
	
	public int getObjective() {
		return objective;
	}

	public AttackMode getSabotage() {
		return sabotage;
	}

	public void setObjective(int objective) {
		this.objective = objective;
	}

	public void setSabotage(AttackMode sabotage) {
		this.sabotage = sabotage;
	}

	public Empire getTarget(Game context) {
		return context.getEntities().get(objective);
	}
	@Override
	protected CommandList createCommands(Game context) {
		CommandList cmds = new CommandList();
		SabotageCommand s = new SabotageCommand();
		s.setEntity(entity);
		s.setObjective(objective);
		s.setSabotage(sabotage);
		cmds.add(s);
		// The command is executed on the given game right away, as well as being returned in the
		// list.
		s.execute(context);
		return cmds;
	}
	
	/**
	 * Returns 27 for STEAL and 5 for REVOLT. Any other mode, null included, is logged and gives 0.
	 */
	public static int sabotageAmount(AttackMode sabotage) {
		if (sabotage == AttackMode.STEAL) {
			return 27;
		} else if (sabotage == AttackMode.REVOLT) {
			return 5;
		} else {
			logger.log(Level.SEVERE, "Sabotage type not implemented: "+sabotage);
			return 0;
		}
	}
	
	@Override
	public int getRequiredAmount() {
		return sabotageAmount(sabotage);
	}

	@Override
	protected void applyEffect(Game context) {
		GameRules rules = context.getRules();
		Empire e = getEntityOf(context);
		getTarget(context);
		if (sabotage == AttackMode.STEAL) {
			// The money is charged here. canApply has already required a balance above the cost.
			e.setMoney(e.getMoney() - rules.getStealCost());
		} else if (sabotage == AttackMode.REVOLT) {
			e.setMoney(e.getMoney() - rules.getRevoltCost());
		} else {
			logger.log(Level.SEVERE, "Sabotage type not implemented: "+sabotage);
		}
	}

	@Override
	protected boolean canApply(Game context) {
		GameRules rules = context.getRules();
		Empire e = getEntityOf(context);
		Empire target = getTarget(context);
		if (sabotage == AttackMode.STEAL) {
			return e.getDiplomacy().getRelation(target) != EntityKind.ALLIANCE &&
			e.getMoney() > rules.getStealCost();		
		} else if (sabotage == AttackMode.REVOLT) {
			return e.getDiplomacy().getRelation(target) != EntityKind.ALLIANCE &&
			e.getMoney() > rules.getRevoltCost();		
		} else {
			logger.log(Level.SEVERE, "Sabotage type not implemented: "+sabotage);
			return false;
		}
	}

	@Override
	public boolean conflictsWith(Game context, EntityAction o) {
		// Two sabotage actions conflict when they have the same objective, whatever their modes.
		// Actions of any other kind never conflict.
		if(o instanceof SabotageAction) {
			SabotageAction so = (SabotageAction) o;
			if(objective == so.objective &&
					objective == so.objective) {
				return true;
			} else {
				// other objectives are ok
			}
		} else {
			// other commands are ok
		}
		return false;
	}
}
