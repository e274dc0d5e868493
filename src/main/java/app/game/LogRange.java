package app.game;

/**
 * A range of a stored log, read at an offset and of a length.
 */
public class LogRange {
}
