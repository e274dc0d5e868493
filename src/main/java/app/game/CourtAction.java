package app.game;

/**
 * The orders of the court kind, which ActionComparator sorts by their kind.
 */
public abstract class CourtAction extends EntityAction {
}
