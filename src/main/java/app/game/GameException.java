/*
 * Checked exception that carries nothing but a message string.
 */
package app.game;

public class GameException extends Exception {
    
	public GameException ( String message ) {
		super(message);
	}
	
}
