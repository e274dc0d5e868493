package app.game;

/**
 * The orders for the troops of a province. Army orders of one priority run empire by empire;
 * the priority of an order is its place among its empire's orders of the turn.
 */
public abstract class ArmyAction extends EntityAction {

	/** A lower priority runs first. */
	public int getPriority() {
		// The priority is the order's sequence, its place among its empire's orders.
		return sequence;
	}
}
