package app.game;

/**
 * An army, as the game data service finds it by its id.
 */
public class Army {
}
