package app.game;

/**
 * A list of floats.
 */
public class FloatList extends TypedList {
}
