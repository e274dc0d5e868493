package app.game;

/**
 * A list of bytes.
 */
public class ByteList extends TypedList {
}
