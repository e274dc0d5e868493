/*
 * Screen that sets the window title from its text key on entry. On the first request for its
 * panel, it reads an HTML resource as UTF-8 into a scrollable text pane under a menu screen, and
 * later requests reuse that panel.
 */
package app.game;

import java.io.IOException;
import java.io.InputStream;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JComponent;
import javax.swing.JScrollPane;

import com.fentador.desktop.MenuScreen;
import com.fentador.desktop.StandardScreen;

/**
 * A screen that shows an HTML document shipped with the program: the manual, the credits.
 */
public class DocumentScreen extends StandardScreen {

	private static Logger logger = Logger.getLogger("com.fentador.desktop");

	private final String titleKey;

	private final String resource;

	private MenuScreen panel;

	public DocumentScreen(String titleKey, String resource) {
		this.titleKey = titleKey;
		this.resource = resource;
	}

	@Override
	public void onEnter() {
		App.setTitleKey(titleKey);
	}

	@Override
	public JComponent getPanel() {
		if (panel == null) {
			panel = new MenuScreen(this, Messages.get(titleKey));
			HtmlTextPane text = new HtmlTextPane();
			try {
				InputStream in = ResourceLoader.openStream(resource);
				try {
					text.setHtmlText(new String(in.readAllBytes(), "UTF-8"));
				} finally {
					in.close();
				}
			} catch (IOException e) {
				// A read failure is only logged; the panel is still built, with whatever text the
				// pane then holds.
				logger.log(Level.SEVERE, "Can't read " + resource + ".", e);
			}
			// Puts the caret at the start, so the scroll pane opens at the top of the document.
			text.setCaretPosition(0);
			panel.getContentPanel().setLayout(new java.awt.BorderLayout());
			panel.getContentPanel().add(new JScrollPane(text));
		}
		return panel;
	}
}
