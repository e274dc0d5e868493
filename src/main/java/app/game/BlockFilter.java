package app.game;

/**
 * Picks what a filtered read of a stored block returns.
 */
public class BlockFilter {
}
