package app.game;

/**
 * An enum describing a game type.
 * 
 */
public enum GameType {

	/**
	 * Kind of game. Code that switches on this must handle both constants.
	 */
	STANDALONE, 
	
	MULTIPLAYER;
}
