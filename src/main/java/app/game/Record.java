package app.game;

/**
 * A record kept in a store.
 */
public class Record {

}
