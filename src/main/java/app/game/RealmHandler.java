package app.game;

/**
 * Handler called with a player.
 */
public interface RealmHandler {

	/**
	 * Receives the player for a realm.
	 */
	public void handle( Bond player );

}
