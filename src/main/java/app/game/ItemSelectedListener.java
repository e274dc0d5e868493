/*
 * Reloads the selected map on the owning create-game panel when an item becomes selected;
 * deselection events are ignored.
 */
package app.game;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class ItemSelectedListener implements ItemListener {

	final CreateGamePanel owner; 
	
	ItemSelectedListener(CreateGamePanel owner) {
		this.owner = owner;
	}
	
	public void itemStateChanged(ItemEvent event) {
		if (event.getStateChange() == ItemEvent.SELECTED) {
			owner.loadSelectedMap();
		}
	}
	
}
