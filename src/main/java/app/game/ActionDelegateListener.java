package app.game;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ActionDelegateListener implements ActionListener {
	
	final TurnQueue action;
	final QueuePanel owner;
	
	ActionDelegateListener(QueuePanel owner, TurnQueue action) {
		this.owner = owner;
		this.action = action;
	}
	
	/**
	 * Each press calls advance on the queue given at construction.
	 */
	public void actionPerformed(ActionEvent e) {
		action.advance();
	}
	
}
