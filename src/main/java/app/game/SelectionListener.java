/*
 * Refreshes the message view's list panel once a selection change settles, and skips the events
 * still flagged as adjusting.
 */
package app.game;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Shows the message selected in the message list.
 */
class SelectionListener implements ListSelectionListener {

	private final MessageView owner;

	SelectionListener(MessageView owner) {
		this.owner = owner;
	}

	public void valueChanged(ListSelectionEvent event) {
		if (!event.getValueIsAdjusting()) {
			owner.listPanel.refresh();
		}
	}
}
