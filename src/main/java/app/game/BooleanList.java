package app.game;

/**
 * A list of booleans.
 */
public class BooleanList extends TypedList {
}
