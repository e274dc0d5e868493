package app.game;

/**
 * A fleet, as the game data service finds it by its id.
 */
public class Fleet {
}
