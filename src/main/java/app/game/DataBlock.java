package app.game;

/**
 * A block of data read from a file entry or a stored block, at an offset and of a length.
 */
public class DataBlock {
}
