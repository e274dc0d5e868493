package app.game;

/**
 * The orders of the research kind, which ActionComparator sorts by their kind.
 */
public abstract class ResearchAction extends EntityAction {
}
