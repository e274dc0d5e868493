package app.game;

/**
 * The orders of the retreat kind, which ActionComparator sorts by their kind.
 */
public abstract class RetreatAction extends EntityAction {
}
