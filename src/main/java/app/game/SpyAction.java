package app.game;

/**
 * The orders against another empire's secrets: espionage and sabotage.
 */
public abstract class SpyAction extends EntityAction {
}
