package app.game;

/**
 * The orders of the recruit kind, which ActionComparator sorts by their kind.
 */
public abstract class RecruitAction extends EntityAction {
}
