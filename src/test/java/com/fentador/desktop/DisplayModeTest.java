/*
 * Tests that a full-screen display mode picked in the settings screen switches the window at once
 * but is stored only after Keep. The stored size is the device's current display mode. The next
 * MainFrame then opens full screen, and switching it back to windowed clears the device's
 * full-screen window and restores decorations. Settings are read from and written to a temporary
 * data directory.
 */
package com.fentador.desktop;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Dimension;
import java.awt.DisplayMode;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.nio.file.Path;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import app.game.NotificationSettings;
import app.game.SettingsScreen;
import app.game.SettingsScreenTest;
import game.StartScreen;

class DisplayModeTest {

	/**
	 * A static temporary directory shared by the class; the settings files are written there.
	 */
	@TempDir
	static Path dir;

	@Test
	void aKeptDisplayModeIsStoredAndTheNextWindowStartsInIt() throws Exception {
		// The property is set before load so that settings are read and saved under the temporary
		// directory.
		System.setProperty("application.data.dir", dir.toString());
		NotificationSettings.load();
		GraphicsDevice device = GraphicsEnvironment.getLocalGraphicsEnvironment().getDefaultScreenDevice();
		SwingUtilities.invokeAndWait(() -> {
			Controller controller = new Controller();
			MainFrame frame = new MainFrame(controller);
			controller.start(new StartScreen());
			controller.navigateTo(new SettingsScreen());
			// full screen, unchanged: switched, but not kept before Keep
			SettingsScreenTest.find(frame, JComboBox.class, null).setSelectedIndex(2);
			assertSame(frame, device.getFullScreenWindow());
			assertFalse(NotificationSettings.isFullscreen());
			SettingsScreenTest.find(frame, AbstractButton.class, "Keep").doClick();
			// The device is cleared before dispose so the disposed frame does not remain the
			// full-screen window for the next part.
			device.setFullScreenWindow(null);
			frame.dispose();
		});
		// Loading again reads from the saved file, so these checks prove that Keep wrote the mode
		// to disk and did not only keep it in memory.
		NotificationSettings.load();
		assertTrue(NotificationSettings.isFullscreen());
		DisplayMode mode = device.getDisplayMode();
		// The stored window size must equal the width and height of the device's current display
		// mode.
		assertEquals(new Dimension(mode.getWidth(), mode.getHeight()), NotificationSettings.getWindowSize());
		SwingUtilities.invokeAndWait(() -> {
			MainFrame next = new MainFrame(new Controller());
			assertSame(next, device.getFullScreenWindow());
			// The false first argument takes the frame out of full screen, which must release the
			// device and give the frame its decorations back.
			next.setDisplayMode(false, null, null);
			assertNull(device.getFullScreenWindow());
			assertFalse(next.isUndecorated());
			next.dispose();
		});
	}
}
