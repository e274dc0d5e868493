/*
 * Callback interface that receives a Result through its single handle method.
 */
package app.game;

public interface ResultHandler {
	
	public void handle(Result result);
}
