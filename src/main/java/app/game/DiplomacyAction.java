package app.game;

/**
 * The orders that speak to other empires: messages and requests, and the answers to requests.
 */
public abstract class DiplomacyAction extends EntityAction {
}
