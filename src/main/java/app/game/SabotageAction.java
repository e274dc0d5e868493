package app.game;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * <p>Command to create sabotage processes.</p>
 */
public class SabotageAction extends EntityAction {

	private static Logger logger = 
		Logger.getLogger("com.fentador.core");

	/**
	 * Index of the target entity in the context's entity graph.
	 */
	private int objective;

	private AttackMode sabotage;
	
	public int getObjective() {
		return objective;
	}

	public AttackMode getSabotage() {
		return sabotage;
	}

	public Entity getTarget(GameContext context) {
		final EntityGraph s = context.getEntities();
		Entity t = (Entity) s.get(objective);
		return t;
	}
	/**
	 * The command is applied to the context at once, as well as being returned in the list.
	 */
	@Override
	protected CommandList createCommands(GameContext context) {
		CommandList cmds = new CommandList();
		SabotageCommand s = new SabotageCommand();
		s.setEntity(entity);
		s.setObjective(objective);
		s.setSabotage(sabotage);
		cmds.add(s);
		s.apply(context);
		return cmds;
	}
	
	/**
	 * STEAL needs 27 and REVOLT 5. Any other mode is logged as SEVERE and needs 0.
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

	/**
	 * Deducts the rule cost for the chosen mode from the acting entity's funds.
	 */
	@Override
	protected void applyEffect(GameContext context) {
		GameRules s = context.getRules();
		Entity e = getEntityOf(context);
		getTarget(context);
		if (sabotage == AttackMode.STEAL) {
			e.setFunds(e.getFunds() - s.getStealCost());
		} else if (sabotage == AttackMode.REVOLT) {
			e.setFunds(e.getFunds() - s.getRevoltCost());
		} else {
			logger.log(Level.SEVERE, "Sabotage type not implemented: "+sabotage);
		}
	}

	/**
	 * Allowed only against a target that is not an ally, and only when funds are strictly greater
	 * than the cost. Equal funds are refused.
	 */
	@Override
	protected boolean canApply(GameContext context) {
		GameRules s = context.getRules();
		Entity e = getEntityOf(context);
		Entity t = getTarget(context);
		if (sabotage == AttackMode.STEAL) {
			return e.getRelations().getRelation(t) != EntityKind.ALLIANCE &&
			e.getFunds() > s.getStealCost();		
		} else if (sabotage == AttackMode.REVOLT) {
			return e.getRelations().getRelation(t) != EntityKind.ALLIANCE &&
			e.getFunds() > s.getRevoltCost();		
		} else {
			logger.log(Level.SEVERE, "Sabotage type not implemented: "+sabotage);
			return false;
		}
	}

	@Override
	public boolean conflictsWith(GameContext context, EntityAction o) {
		if(o instanceof ObjectiveAction) {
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
