package app.game;

/**
 * A node a storage service keeps, found by its block and key.
 */
public class StoredNode {
}
