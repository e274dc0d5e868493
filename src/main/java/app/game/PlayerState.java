/*
 * The three states a player can be in during a game.
 */
package app.game;

enum PlayerState {
	
	PLAYING, 
	READY,
	ELIMINATED;
	
}
