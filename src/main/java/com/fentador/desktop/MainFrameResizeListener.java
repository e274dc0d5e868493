package com.fentador.desktop;

import java.awt.Frame;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

import app.game.NotificationSettings;

/**
 * Keeps the bounds and state of the main window in the settings as they change, so that the next
 * start restores them; the controller saves the settings when the window closes.
 *
 */
class MainFrameResizeListener extends ComponentAdapter {

	final MainFrame frame;

	MainFrameResizeListener(MainFrame mainFrame) {
		frame = mainFrame;
	}

	@Override
	public void componentResized(ComponentEvent event) {
		store();
	}

	@Override
	public void componentMoved(ComponentEvent event) {
		store();
	}

	private void store() {
		// Runs on every move and resize, so the settings always hold the latest values.
		int state = frame.getExtendedState();
		// The iconified bit is dropped, so a minimized window is never stored as minimized.
		NotificationSettings.setSavedState(state & ~Frame.ICONIFIED);
		// maximized and full screen bounds are the screen's: only the normal bounds are kept
		if (state == Frame.NORMAL && frame.isShowing() && !frame.isUndecorated()) {
			NotificationSettings.setSavedBounds(frame.getBounds());
		}
	}
}
