package app.game;

import java.awt.Paint;

import javax.swing.JPanel;
import javax.swing.JTabbedPane;

/**
 * Tabs whose pages are painted with a paint of their own.
 */
class TabbedPanel extends JTabbedPane {

	/**
	 * Adds a page painted with the paint, and returns it to be filled.
	 */
	JPanel addTab(String title, Paint background) {
		// The page is returned empty and already in the tabs; the caller fills it.
		JPanel page = new PaintedTabPanel(this, background);
		addTab(title, page);
		return page;
	}
}
