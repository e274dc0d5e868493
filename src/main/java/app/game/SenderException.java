package app.game;

/**
 * A send or receive was refused.
 */
public class SenderException extends Exception {

}
