package com.fentador.desktop;

import app.game.App;
import app.game.DisplayModeListener;
import app.game.Messages;
import app.game.NotificationSettings;
import game.WindowLayout;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.DisplayMode;
import java.awt.GraphicsDevice;
import java.awt.Image;

import javax.swing.JFrame;
import javax.swing.UIManager;

/**
 * App main window.
 *
 */
public class MainFrame extends JFrame {

	/**
	 * Creates the game window.
	 * @param controller the controller
	 */
	MainFrame(Controller controller) {
		super(Messages.get(App.getTitleKey()));
		Image image = (Image) UIManager.get("Window.icon");
		if (image != null) {
			setIconImage(image);
		}
		addComponentListener(new MainFrameResizeListener(this));
		Cursor cursor = (Cursor) UIManager.get("Cursor.default");
		if (cursor != null) {
			setCursor(cursor);
		}
		// Closing goes through WindowCloseAdapter to the controller, so the close button never
		// closes the frame by itself.
		setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
		addWindowListener(new WindowCloseAdapter(this, controller));
		setBackground(Color.BLACK);
		// Default bounds are applied first. Saved bounds and state replace them only when the
		// default-bounds setting is off.
		WindowLayout.restore(this, NotificationSettings.isDefaultBounds(), NotificationSettings.getDefaultBounds());
		if (!NotificationSettings.isDefaultBounds()) {
			WindowLayout.restore(this, NotificationSettings.getSavedBounds(), NotificationSettings.getSavedState());
		}
		MainPanel panel = new MainPanel(controller);
		// This must come after bounds are restored so the panel gets the final frame size.
		panel.setSize(getSize());
		setContentPane(panel);
		// The listener is registered before the frame is shown, so title changes and minimize
		// requests reach it.
		controller.addListener(new MainFrameListener(this));
		// the display mode kept in the settings
		if (NotificationSettings.isFullscreen()) {
			setDisplayMode(true, NotificationSettings.getWindowSize(), null);
		} else {
			setVisible(true);
		}
		validate();
	}

	/**
	 * Shows the window full screen, the screen at the size given where it can change its size (null
	 * keeps the screen's size), or as a window again. The listener, if any, is told the mode shown.
	 * @param fullscreen true for full screen
	 * @param size the screen size, or null
	 * @param listener the listener, or null
	 */
	public void setDisplayMode(boolean fullscreen, Dimension size, DisplayModeListener listener) {
		GraphicsDevice device = getGraphicsConfiguration().getDevice();
		if (device.getFullScreenWindow() == this) {
			// back to the screen's first size and the window's bounds
			device.setFullScreenWindow(null);
		}
		// the decorations can only change while the window is not displayable
		dispose();
		setUndecorated(fullscreen);
		if (!fullscreen) {
			setVisible(true);
			if (listener != null) {
				listener.onShow();
			}
			return;
		}
		device.setFullScreenWindow(this);
		DisplayMode[] modes = device.getDisplayModes();
		for (int i = 0; size != null && device.isDisplayChangeSupported() && i < modes.length; i++) {
			if (modes[i].getWidth() == size.width && modes[i].getHeight() == size.height) {
				device.setDisplayMode(modes[i]);
				break;
			}
		}
		if (listener != null) {
			listener.onShowSized(new Dimension(device.getDisplayMode().getWidth(), device.getDisplayMode().getHeight()));
		}
	}
}
