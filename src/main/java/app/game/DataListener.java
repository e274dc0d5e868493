package app.game;

/**
 * Told of the changes of the game data service's data (GameDataService.addListener).
 */
public interface DataListener {
}
