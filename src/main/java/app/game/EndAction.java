package app.game;

/**
 * The orders of the end kind, which ActionComparator sorts by their kind.
 */
public abstract class EndAction extends EntityAction {
}
