/*
 * Tests the screen navigation of Controller. One test drives start, navigateTo, goBack and goHome
 * against a listener that records each notification as text, and asserts which screen is current
 * after each step. The other runs on the event thread with a MainPanel built on the controller,
 * and checks that the west side panel of the start menu moves to the settings screen when that
 * screen is shown.
 */
package com.fentador.desktop;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import app.game.Handler;
import app.game.IntroFrame;
import app.game.StartupScreen;
import game.StartScreen;

class ControllerTest {

	@Test
	void navigatesForwardBackAndHome() {
		Controller controller = new Controller();
		final List<String> events = new ArrayList<String>();
		// The listener turns each show, leave and minimize call into a string, so the assertions
		// at the end can check order and presence; exitApplication records nothing.
		controller.addListener(new ControllerListener() {
			public void onScreenChanged(Screen screen) {
				events.add("show " + screen.getClass().getSimpleName());
			}
			public void onScreenLeft(Screen screen) {
				events.add("left " + screen.getClass().getSimpleName());
			}
			public void minimize() {
				events.add("minimize");
			}
			public void exitApplication() {
			}
		});
		StartScreen home = new StartScreen();
		controller.start(home);
		StartupScreen startup = new StartupScreen();
		controller.navigateTo(startup);
		// start made home the first history entry, so going back from startup lands on the same
		// instance.
		controller.goBack();
		assertSame(home, controller.getScreen());
		// IntroFrame and MainScreen route on to the realms screen and are not kept to go back to
		controller.navigateTo(new IntroFrame());
		// Only the type is checked, because the controller's routing creates the realms screen and
		// the test never sees that instance.
		assertTrue(controller.getScreen() instanceof Handler);
		// This minimize call has to reach the listener's minimize; the check on the events list at
		// the end depends on it.
		controller.getScreen().minimize();
		controller.goBack();
		assertSame(home, controller.getScreen());
		controller.navigateTo(startup);
		// the back action of a game screen shows the main menu with the history forgotten
		startup.goBack();
		// The game screen's back action has already returned to the main menu, so this goBack
		// finds nothing beyond home and home stays current.
		controller.goBack();
		assertSame(home, controller.getScreen());
		// goHome called while home is already current keeps the same instance.
		controller.goHome();
		assertSame(home, controller.getScreen());
		// The first recorded event shows that start itself notifies listeners of the screen it
		// shows.
		assertEquals("show StartScreen", events.get(0));
		assertTrue(events.contains("minimize"));
	}

	@Test
	void menusHandTheirSideAndInfoPanelsOn() throws Exception {
		// The Swing work runs on the event dispatch thread; invokeAndWait rethrows a failed
		// assertion wrapped, and the throws clause lets it fail the test.
		javax.swing.SwingUtilities.invokeAndWait(() -> {
			Controller controller = new Controller();
			// The panel is built only for what its constructor does with the controller; the test
			// keeps no reference to it.
			new MainPanel(controller);
			StartScreen start = new StartScreen();
			controller.start(start);
			// Reads whatever component the start screen's BorderLayout holds in WEST.
			java.awt.Component side = ((java.awt.BorderLayout) start.getPanel().getLayout()).getLayoutComponent(java.awt.BorderLayout.WEST);
			assertTrue(side instanceof game.SinglePlayerSidePanel);
			controller.navigateTo(new app.game.SettingsScreen());
			// The same side panel instance is expected under the settings screen, not a new copy.
			assertSame(side, ((java.awt.BorderLayout) controller.getScreen().getPanel().getLayout()).getLayoutComponent(java.awt.BorderLayout.WEST));
			// A Swing component has only one parent, so adding the panel to the settings screen
			// leaves WEST of the start screen empty.
			assertNull(((java.awt.BorderLayout) start.getPanel().getLayout()).getLayoutComponent(java.awt.BorderLayout.WEST));
		});
	}
}
