package app.game;

/**
 * A list of longs.
 */
public class LongList extends TypedList {
}
