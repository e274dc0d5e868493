package app.game;

import javax.swing.JComponent;
import javax.swing.JScrollPane;

/**
 * A tab's page, scrolled where it does not fit; the tab's background shows through it.
 */
class TabContent extends JScrollPane {

	TabContent(JComponent page) {
		super(page);
		// The pane and its viewport must both be non-opaque, or either one hides the tab's
		// background.
		setOpaque(false);
		getViewport().setOpaque(false);
		setBorder(null);
	}
}
