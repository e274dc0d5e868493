package app.game;

/**
 * A store operation was refused.
 */
public class StoreException extends Exception {

}
