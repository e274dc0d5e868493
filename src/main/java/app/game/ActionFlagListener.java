/*
 * Passes every action event on to the owning action panel as an update with the flag set to true.
 */
package app.game;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ActionFlagListener implements ActionListener {

	final ActionPanel owner; 

	ActionFlagListener(ActionPanel owner) {
		this.owner = owner;
	}

	public void actionPerformed(ActionEvent event) {
		// flag as set now
		owner.update(true);
	}
	
}
