/*
 * Action listener that calls advance() on its turn queue each time an action event fires, ignoring
 * the event's details.
 */
package app.game;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ActionDelegateListener implements ActionListener {
	
	final TurnQueue queue;
	final QueuePanel owner;
	
	ActionDelegateListener(QueuePanel owner, TurnQueue queue) {
		this.owner = owner;
		this.queue = queue;
	}
	
	public void actionPerformed(ActionEvent e) {
		queue.advance();
	}
	
}
