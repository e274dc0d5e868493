/*
 * Callback interface that receives a scenario Entity through handle.
 */
package app.game;

public interface ScenarioHandler {
	public void handle(Entity scenario);
}
