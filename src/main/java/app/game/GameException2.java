/*
 * A checked exception that carries only a message.
 */
package app.game;

public class GameException2 extends Exception {

	public GameException2(String message) {
		super(message);
	}
	
}
