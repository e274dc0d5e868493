package app.game;

import java.util.Comparator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Sorts actions into four tiers: entity orders first, then retreat/wait/skip/end, then army
 * actions, then anything unknown.
 */
class ActionComparator implements Comparator {

	private static Logger logger = Logger.getLogger("com.fentador.core");

	final Game game;
	final List priorities;
	final EmpireList order;

	ActionComparator(Game game, List priorities, EmpireList order) {
		this.game = game;
		this.priorities = priorities;
		this.order = order;
	}
	
	/**
	 * Returns a negative integer, zero, or a positive integer as the first action 
	 * is ordered before, equal to, or after the second action.
	 */
	public int compareActions(EntityAction firstAction, EntityAction secondAction) {
		// Both actions in the first tier compare equal, so their relative order rests on the sort
		// keeping equal elements in place.
		if (firstAction instanceof DiplomacyAction || firstAction instanceof TroopDeployment 
				|| firstAction instanceof ResearchAction || firstAction instanceof BuildingAction
				|| firstAction instanceof TradeAction || firstAction instanceof RecruitAction
				|| firstAction instanceof MonetarySupportAction || firstAction instanceof SpyAction || firstAction instanceof CourtAction) {
			// first has priority
			if (secondAction instanceof DiplomacyAction || secondAction instanceof TroopDeployment 
					|| secondAction instanceof ResearchAction || secondAction instanceof BuildingAction
					|| secondAction instanceof TradeAction || secondAction instanceof RecruitAction
					|| secondAction instanceof MonetarySupportAction || secondAction instanceof SpyAction || secondAction instanceof CourtAction) {
				// same
				return 0;
			} else {
				return -1;
			}
		} else if (secondAction instanceof DiplomacyAction || secondAction instanceof TroopDeployment 
				|| secondAction instanceof ResearchAction || secondAction instanceof BuildingAction
				|| secondAction instanceof TradeAction || secondAction instanceof RecruitAction
				|| secondAction instanceof MonetarySupportAction || secondAction instanceof SpyAction || secondAction instanceof CourtAction) {
			// second has priority
			return 1;
		} else if (firstAction instanceof RetreatAction || firstAction instanceof WaitAction 
				|| firstAction instanceof SkipAction || firstAction instanceof EndAction) {
			// first has priority
			if (secondAction instanceof RetreatAction || secondAction instanceof WaitAction 
					|| secondAction instanceof SkipAction || secondAction instanceof EndAction) {
				// same
				return 0;
			} else {
				return -1;
			}
		} else if (secondAction instanceof RetreatAction || secondAction instanceof WaitAction 
				|| secondAction instanceof SkipAction || secondAction instanceof EndAction) {
			// second has priority
			return 1;
		} else if (firstAction instanceof ArmyAction) {
			if (secondAction instanceof ArmyAction) {
				
				// get actions
				ArmyAction first = (ArmyAction) firstAction;
				ArmyAction second = (ArmyAction) secondAction;
				
				// get priority
				int firstPriority = first.getPriority();
				int secondPriority = second.getPriority();
				
				// A lower priority number sorts first.
				if (firstPriority < secondPriority) {
					return -1;
					
				} else if (firstPriority > secondPriority) {
					return 1;
					
				} else {
					// same -> compare owners
					Empire firstEntity = first.getEntityOf(game);
					Empire secondEntity = second.getEntityOf(game);
					
					// get prioritized list
					int firstRank = ((Integer) priorities.get(order.indexOf(firstEntity))).intValue();
					int secondRank = ((Integer) priorities.get(order.indexOf(secondEntity))).intValue();
					if (firstRank == secondRank) {
						// same power -> check who's stronger
						long firstStrength = game.military(firstEntity);
						long secondStrength = game.military(secondEntity);
						if (firstStrength == secondStrength) {
							// same total strength -> check who's got more money
							long firstValue = firstEntity.getMoney();
							long secondValue = secondEntity.getMoney();
							if (firstValue == secondValue) {
								// same value -> check order; the same entity keeps the order given
								return Integer.compare(order.indexOf(firstEntity), order.indexOf(secondEntity));
							} else {
								return (firstValue > secondValue) ? -1 : 1; // higher value goes to front
							}
						} else {
							return (firstStrength > secondStrength) ? -1 : 1; // higher strength goes to front
						}
					} else {
						return (firstRank > secondRank) ? -1: 1; // higher rank has priority
					}
				}
			} else {
				// army actions go before unknown ones
				return -1;
			}
		} else if (secondAction instanceof ArmyAction) {
			return 1;
		} else {
			// Two unrecognized actions compare equal and are logged as a severe problem.
			logger.log(Level.SEVERE, "Actions cannot be ordered: " + firstAction);
			return 0;
		}
	}
	
	public int compare(Object o1, Object o2) {
		return compareActions((EntityAction) o1, (EntityAction) o2);
	}
	
}
