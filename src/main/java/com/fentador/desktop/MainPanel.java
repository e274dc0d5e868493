package com.fentador.desktop;

import java.awt.BorderLayout;
import java.awt.Color;

import javax.swing.JComponent;
import javax.swing.JPanel;

/**
 * The content of the main window or applet: shows the panel of the current screen.
 *
 */
public class MainPanel extends JPanel implements ControllerListener {

	MainPanel(Controller controller) {
		super(new BorderLayout());
		setBackground(Color.BLACK);
		controller.addListener(this);
	}

	public void onScreenChanged(Screen screen) {
		removeAll();
		JComponent panel = screen.getPanel();
		if (panel != null) {
			add(panel, BorderLayout.CENTER);
		}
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
