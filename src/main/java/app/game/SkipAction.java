package app.game;

/**
 * The orders of the skip kind, which ActionComparator sorts by their kind.
 */
public abstract class SkipAction extends EntityAction {
}
