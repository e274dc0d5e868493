/*
 * Steps the clan list panel back by one page, then marks it busy.
 */
package app.game;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Shows the clan list's previous page.
 */
class PrevPageListener implements ActionListener {

	final RecordListPanel panel;

	PrevPageListener(RecordListPanel panel) {
		this.panel = panel;
	}

	public void actionPerformed(ActionEvent event) {
		// With start 5 and page size 10, start becomes 0, not -5.
		panel.start = Math.max(0, panel.start - panel.getPageSize());
		panel.showBusy();
	}
}
