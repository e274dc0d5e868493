package app.game;

/**
 * The orders of the wait kind, which ActionComparator sorts by their kind.
 */
public abstract class WaitAction extends EntityAction {
}
