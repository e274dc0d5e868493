/*
 * Shows the account screen: entering it sets the window title from a message key, and its panel is
 * built once.
 */
package app.game;

import javax.swing.JComponent;

import com.fentador.desktop.StandardScreen;

/**
 * The My Account screen.
 */
public class ContentFrame extends StandardScreen {

	private static final String TITLE = "title.MyAccount[i18n]: My Account";

	private AccountPanel panel;

	@Override
	public void onEnter() {
		App.setTitleKey(TITLE);
	}

	@Override
	public JComponent getPanel() {
		// The panel is built on the first request and reused afterwards.
		if (panel == null) {
			panel = new AccountPanel(this);
		}
		return panel;
	}
}
