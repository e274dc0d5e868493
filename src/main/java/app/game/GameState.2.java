package app.game;

/**
 * Play status values: playing, ready or eliminated.
 */
enum GameState {
	
	PLAYING, 
	READY,
	ELIMINATED;
	
}
