package com.fentador.desktop.view.look;

import java.awt.GridBagLayout;

import javax.swing.JPanel;
import javax.swing.JProgressBar;

import app.game.Messages;

/**
 * Stands in the place of content that is loading: a running bar that reads "Loading...".
 */
public class BusyPanel extends JPanel {

	public BusyPanel() {
		// GridBagLayout with default constraints centres the bar at its preferred size.
		super(new GridBagLayout());
		setOpaque(false);
		JProgressBar bar = new JProgressBar();
		bar.setIndeterminate(true);
		// The string shows only while string painting is on.
		bar.setStringPainted(true);
		bar.setString(Messages.get("label.Loading[i18n]: Loading..."));
		add(bar);
	}
}
