/*
 * Starts the application three ways: through Main.main, inside the applet host, and by building
 * MainFrame directly. It checks the splash and the licence dialog, the window title, the first
 * screen, and the round trip of saved window bounds. The await helper flushes the event queue and
 * polls a condition. shownMainFrame picks the MainFrame that is actually on screen. Each test
 * points application.data.dir at the temporary directory before it starts.
 */
package com.fentador.desktop;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.Window;
import java.nio.file.Path;

import javax.swing.JFrame;
import javax.swing.JWindow;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import app.game.NotificationSettings;
import game.StartScreen;

class StartTest {

	@TempDir
	static Path dir;

	static {
		// The static initializer runs before JUnit injects the static temporary directory, so dir
		// is still null here and the system temp directory is used until a test resets the
		// property.
		System.setProperty("application.data.dir", dir == null ? System.getProperty("java.io.tmpdir") : dir.toString());
	}

	/** Waits for the event queue, then for a condition, up to 10 s. */
	static void await(java.util.function.BooleanSupplier condition) throws Exception {
		// 100 rounds with a 100 ms pause each give the limit of about 10 s.
		for (int i = 0; i < 100; i++) {
			// An empty task waited for on the event thread ensures every event queued before it
			// has been handled before the condition is read.
			SwingUtilities.invokeAndWait(() -> { });
			if (condition.getAsBoolean()) {
				return;
			}
			Thread.sleep(100);
		}
		// The last evaluation is asserted so that a timeout shows up as a test failure rather than
		// a silent return.
		assertTrue(condition.getAsBoolean());
	}

	static MainFrame shownMainFrame() {
		for (Frame frame : Frame.getFrames()) {
			// Frame.getFrames can still list frames disposed by earlier tests, so only a frame
			// that is showing counts.
			if (frame instanceof MainFrame && frame.isShowing()) {
				return (MainFrame) frame;
			}
		}
		return null;
	}

	@Test
	void mainShowsTheSplashThenTheMainWindow() throws Exception {
		System.setProperty("application.data.dir", dir.toString());
		// main returns before its windows appear, so the test waits for the frame.
		Main.main(new String[0]);
		await(() -> shownMainFrame() != null);
		MainFrame frame = shownMainFrame();
		assertEquals("Dashboard", frame.getTitle());
		// The main panel's first child must be the menu screen.
		assertTrue(((MainPanel) frame.getContentPane()).getComponent(0) instanceof MenuScreen);
		// the standalone start verifies the licence
		await(() -> java.util.Arrays.stream(Window.getWindows()).anyMatch(w -> w instanceof app.game.LicenseVerificationDialog && w.isShowing()));
		// By the time the licence dialog shows, no JWindow (the splash) may still be on screen.
		for (Window window : Window.getWindows()) {
			assertFalse(window instanceof JWindow && window.isShowing(), "splash still shown");
		}
		frame.dispose();
	}

	@Test
	void appletHostShowsTheStartScreen() throws Exception {
		System.setProperty("application.data.dir", dir.toString());
		Main applet = new Main();
		JFrame host = AppletHost.host(applet);
		// The applet counts as started once its content pane has been replaced by a MainPanel
		// holding exactly one screen.
		await(() -> applet.getContentPane() instanceof MainPanel && applet.getContentPane().getComponentCount() == 1);
		host.dispose();
	}

	@Test
	void savedBoundsAndStateComeBackAtTheNextWindow() throws Exception {
		System.setProperty("application.data.dir", dir.toString());
		NotificationSettings.load();
		// Bounds and state are seeded before the frame is built, so the constructor must apply
		// them: 30,40 at 640×480.
		NotificationSettings.setSavedBounds(new Rectangle(30, 40, 640, 480));
		NotificationSettings.setSavedState(Frame.NORMAL);
		MainFrame[] first = new MainFrame[1];
		SwingUtilities.invokeAndWait(() -> {
			first[0] = new MainFrame(new Controller());
			assertEquals(new Rectangle(30, 40, 640, 480), first[0].getBounds());
		});
		// the window system's own events about the new window come first
		Thread.sleep(500);
		// Moving the frame must reach the settings by itself; the await polls until the stored
		// bounds read 50,60 at 700×500 and match the frame.
		SwingUtilities.invokeAndWait(() -> first[0].setBounds(50, 60, 700, 500));
		await(() -> new Rectangle(50, 60, 700, 500).equals(NotificationSettings.getSavedBounds()) && first[0].getBounds().equals(NotificationSettings.getSavedBounds()));
		SwingUtilities.invokeAndWait(() -> first[0].dispose());
		// Saving and then loading makes the next frame take its bounds from disk rather than from
		// memory.
		NotificationSettings.save();
		NotificationSettings.load();
		SwingUtilities.invokeAndWait(() -> {
			MainFrame frame = new MainFrame(new Controller());
			assertEquals(new Rectangle(50, 60, 700, 500), frame.getBounds());
			frame.dispose();
		});
	}

	/**
	 * The title follows the current screen: "Dashboard" for the start screen and "Realms" for the
	 * Handler screen.
	 */
	@Test
	void titleFollowsTheScreen() throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			Controller controller = new Controller();
			MainFrame frame = new MainFrame(controller);
			controller.start(new StartScreen());
			assertEquals("Dashboard", frame.getTitle());
			controller.navigateTo(new app.game.Handler());
			assertEquals("Realms", frame.getTitle());
			frame.dispose();
		});
	}
}
