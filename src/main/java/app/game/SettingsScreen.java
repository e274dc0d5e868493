package app.game;

import javax.swing.JComponent;

import com.fentador.desktop.StandardScreen;

/**
 * The settings screen: display mode, options, notifications, links and the help to translate.
 */
public class SettingsScreen extends StandardScreen {

	static final String TITLE = "title.Settings[i18n]: Settings";

	private SettingsPanel2 panel;

	@Override
	public void onEnter() {
		// The title is set on every visit, not only the first.
		App.setTitleKey(TITLE);
	}

	@Override
	public JComponent getPanel() {
		// The panel is built once and reused, so it keeps its state between visits.
		if (panel == null) {
			panel = new SettingsPanel2(this);
		}
		return panel;
	}
}
