package app.game;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

/**
 * Loads the clan list's page again when the list changes its size, as many clans as fit.
 */
class ListResizeListener extends ComponentAdapter {

	final RecordListPanel panel;

	ListResizeListener(RecordListPanel panel) {
		this.panel = panel;
	}

	@Override
	public void componentResized(ComponentEvent event) {
		// Called for every resize event, so dragging the window can load the page several times.
		panel.showBusy();
	}
}
