/*
 * Calls refresh on the owning director holder for every value change it receives.
 */
package app.game;

class GameRefreshListener implements ValueListener {

	final DirectorHolder owner; 
	
	GameRefreshListener(DirectorHolder owner) {
		this.owner = owner;
	}
	
	public void onValue(ValueChange value) {
		owner.refresh();
	}
	
}
