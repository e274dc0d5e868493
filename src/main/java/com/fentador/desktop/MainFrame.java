package com.fentador.desktop;

import app.game.App;
import app.game.Messages;
import app.game.NotificationSettings;
import game.WindowLayout;

import java.awt.Color;
import java.awt.Cursor;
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
		setVisible(true);
		validate();
	}
}
