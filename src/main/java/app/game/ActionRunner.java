/*
 * Calls perform on the stored action for each action event received, whatever the event holds; the
 * stored owner panel is not read.
 */
package app.game;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ActionRunner implements ActionListener {

	final CommandPanel owner;
	final Action action;

	ActionRunner( CommandPanel actionHost, Action action ) {
		owner = actionHost;
		this.action = action;
    }
    
	public void actionPerformed ( ActionEvent e ) {
		// make the action...
		action.perform();
    }

}
