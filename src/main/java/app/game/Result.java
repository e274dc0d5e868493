package app.game;

/**
 * Records fetched from a store.
 */
public class Result {

}
