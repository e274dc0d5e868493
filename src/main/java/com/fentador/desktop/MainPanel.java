package com.fentador.desktop;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.FlowLayout;

import javax.swing.JComponent;
import javax.swing.JPanel;

import app.game.App;
import app.game.ClanCenterItem;
import app.game.GameType;
import app.game.MailNotifier;

/**
 * The content of the main window or applet: shows the panel of the current screen.
 *
 */
public class MainPanel extends JPanel implements ControllerListener {

	/** The panel of the screen shown. */
	private JComponent shown;

	MainPanel(Controller controller) {
		super(new BorderLayout());
		setBackground(Color.BLACK);
		controller.addListener(this);
		// online, the status bar: the clan and mail items
		if (App.getGameType() == GameType.MULTIPLAYER) {
			JPanel statusBar = new JPanel(new FlowLayout(FlowLayout.RIGHT, 4, 2));
			statusBar.setOpaque(false);
			statusBar.add(new ClanCenterItem());
			statusBar.add(new MailNotifier());
			add(statusBar, BorderLayout.SOUTH);
		}
	}

	public void onScreenChanged(Screen screen) {
		JComponent left = shown;
		if (left != null) {
			// The old panel comes out first, so CENTER holds one panel at a time.
			remove(left);
		}
		shown = screen.getPanel();
		// A null panel leaves the centre empty. A screen that shows the same panel again passes
		// null as the source of the shared panels.
		if (shown != null) {
			// a menu takes the side and info panels over from the menu shown before
			if (shown instanceof SplitPanel) {
				((SplitPanel) shown).setPanelsFrom(left instanceof SplitPanel && left != shown ? (SplitPanel) left : null, false);
			}
			add(shown, BorderLayout.CENTER);
		}
		// After removing and adding, the layout has to be redone and the panel repainted.
		revalidate();
		repaint();
	}

	public void onScreenLeft(Screen screen) {
	}

	public void minimize() {
	}

	public void exitApplication() {
	}
}
