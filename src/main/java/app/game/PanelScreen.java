package app.game;

import javax.swing.JComponent;

import com.fentador.desktop.StandardScreen;

/**
 * A screen that shows a content panel handed to it.
 */
public class PanelScreen extends StandardScreen {

	final ScreenNavigator navigator;

	private final ContentPanel panel;

	public PanelScreen(ScreenNavigator navigator, ContentPanel panel) {
		this.navigator = navigator;
		this.panel = panel;
	}

	/**
	 * Nothing to set up on entry; the caller builds the content panel.
	 */
	@Override
	public void onEnter() {
	}

	@Override
	public JComponent getPanel() {
		// The same panel every time; it is never rebuilt.
		return panel;
	}
}
