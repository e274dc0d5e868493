package app.game;

/**
 * The orders of the trade kind, which ActionComparator sorts by their kind.
 */
public abstract class TradeAction extends EntityAction {
}
