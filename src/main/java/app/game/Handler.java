package app.game;

import javax.swing.JComponent;

import com.fentador.desktop.StandardScreen;

/**
 * The screen of the online realms.
 */
public class Handler extends StandardScreen {

	private static final String TITLE = "title.Realms[i18n]: Realms";

	private RealmsPanel panel;

	@Override
	public void onEnter() {
		App.setTitleKey(TITLE);
	}

	@Override
	public JComponent getPanel() {
		// Built on the first request and then kept, so the same panel is shown on every later
		// visit.
		if (panel == null) {
			panel = new RealmsPanel(this);
		}
		return panel;
	}

	/** Opens the realm's list of games. */
	public void handle(RealmType realm) {
		navigateTo(new RealmScreen(realm));
	}
}
