package app.game;

/**
 * A source of bytes.
 */
public interface ByteSource {

}
