package app.game;

/**
 * A list of doubles.
 */
public class DoubleList extends TypedList {
}
