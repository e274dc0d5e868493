package app.game;

/**
 * Refreshes the owning board on any value change, ignoring the new value.
 */
class GameRefreshListener implements ValueListener {

	final GameBoard owner; 
	
	GameRefreshListener(GameBoard owner) {
		this.owner = owner;
	}
	
	public void onChange(boolean value) {
		owner.refresh();
	}
	
}
