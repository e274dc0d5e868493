package app.game;

/**
 * The info a storage service keeps for a stored block.
 */
public class BlockInfo {
}
