package app.game;

/**
 * A stream of the entries of a stored block, opened at an address.
 */
public class EntryStream {
}
