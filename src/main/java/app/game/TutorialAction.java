package app.game;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * The main menu's Tutorial button: starts the tutorial.
 */
class TutorialAction implements ActionListener {

	final DashboardPanel menu;

	TutorialAction(DashboardPanel menu) {
		this.menu = menu;
	}

	public void actionPerformed(ActionEvent event) {
		menu.startTutorial();
	}
}
