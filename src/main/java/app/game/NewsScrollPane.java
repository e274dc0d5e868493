package app.game;

import javax.swing.JComponent;
import javax.swing.JScrollPane;

/**
 * Scrolls the news of the main menu, showing what lies behind.
 */
class NewsScrollPane extends JScrollPane {

	NewsScrollPane(JComponent news) {
		super(news);
		// The pane and its viewport both must be non-opaque for what lies behind to show.
		setOpaque(false);
		getViewport().setOpaque(false);
	}
}
