/*
 * Callback interface that receives a Game through its single handle method.
 */
package app.game;

public interface MoveCallback {
	
	public void handle(Game game);
}
