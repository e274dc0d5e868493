/*
 * Moves the list's start index forward by one page size, then calls showBusy on the panel.
 */
package app.game;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Shows the clan list's next page.
 */
class NextPageListener implements ActionListener {

	final RecordListPanel panel;

	NextPageListener(RecordListPanel panel) {
		this.panel = panel;
	}

	public void actionPerformed(ActionEvent event) {
		panel.start += panel.getPageSize();
		panel.showBusy();
	}
}
