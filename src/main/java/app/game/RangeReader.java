package app.game;

/**
 * Reads a range of a stored log.
 */
public class RangeReader {
}
