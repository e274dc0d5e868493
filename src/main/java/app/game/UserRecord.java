package app.game;

/**
 * A user's record that a storage service keeps, with the blocks stored for it.
 */
public class UserRecord {
}
