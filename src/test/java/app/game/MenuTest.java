/*
 * Tests the start menu built by GamePlayTest.menu in a temporary folder. Each dashboard button
 * opens its screen and goBack returns to the same StartScreen, the standalone menu shows the
 * welcome and upgrade text, and the multiplayer menu shows the news and wall tabs and an Account
 * button. MenuResetTask resets an open game view. The helpers find a button by its text or a
 * tooltip prefix and join the text of the menu's HTML panes.
 */
package app.game;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;
import java.util.Arrays;

import javax.swing.AbstractButton;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.fentador.desktop.Controller;

import game.StartScreen;

class MenuTest {

	/**
	 * Not static, so each test gets its own folder.
	 */
	@TempDir
	Path dir;

	StartScreen start(Controller controller) throws Exception {
		return GamePlayTest.menu(dir, controller);
	}

	/**
	 * Matches the exact text or the start of the tooltip; returns null when nothing matches, which
	 * the Account checks use.
	 */
	static AbstractButton button(DashboardPanel menu, String text) {
		for (AbstractButton button : GamePlayTest.find(menu, AbstractButton.class)) {
			if (text.equals(button.getText()) || button.getToolTipText() != null && button.getToolTipText().startsWith(text)) {
				return button;
			}
		}
		return null;
	}

	static String text(DashboardPanel menu) {
		StringBuilder text = new StringBuilder();
		for (HtmlTextPane pane : GamePlayTest.find(menu, HtmlTextPane.class)) {
			text.append(pane.getText());
		}
		return text.toString();
	}

	@Test
	void everyButtonOpensItsScreenAndBackReturnsToTheMenu() throws Exception {
		Controller controller = new Controller();
		StartScreen start = start(controller);
		DashboardPanel menu = (DashboardPanel) start.getPanel();
		assertNull(button(menu, "Account"));
		String[] buttons = { "Tutorial", "Games", "Map Manager", "Manual", "Change the application settings.", "Who's responsible" };
		Class<?>[] screens = { GamePlayScreen.class, LocalGamesScreen.class, MapManagerScreen.class, DocumentScreen.class, SettingsScreen.class, DocumentScreen.class };
		for (int i = 0; i < buttons.length; i++) {
			// The button is looked up in the current screen's panel on each pass; after goBack
			// that panel is the start menu again.
			AbstractButton button = button((DashboardPanel) controller.getScreen().getPanel(), buttons[i]);
			assertTrue(Arrays.stream(button.getActionListeners()).anyMatch(l -> l instanceof ButtonListener));
			SwingUtilities.invokeAndWait(() -> button.doClick());
			// The button name is the failure message.
			assertEquals(screens[i], controller.getScreen().getClass(), buttons[i]);
			SwingUtilities.invokeAndWait(() -> controller.getScreen().goBack());
			assertSame(start, controller.getScreen());
		}
		DocumentScreen manual = new DocumentScreen("title.Manual[i18n]: Manual", "jar:conf/text/manual.html");
		assertTrue(((HtmlTextPane) GamePlayTest.find(manual.getPanel(), HtmlTextPane.class).get(0)).getText().contains("Recruit soldiers"));
	}

	@Test
	void standaloneMenuShowsTheWelcomeAndTheUpgradeLink() throws Exception {
		String text = text((DashboardPanel) start(new Controller()).getPanel());
		assertTrue(text.contains("Welcome to"));
		assertTrue(text.contains("Upgrade to Full Version") && text.contains(App.getLicense().getVendorName()));
	}

	@Test
	void multiplayerMenuShowsNewsAndWallRecordsTheVisitAndOffersTheRenewal() throws Exception {
		// The mode property is cleared and App initialized again in finally, so later tests run
		// standalone.
		System.setProperty(App.MODE_PROPERTY, "multiplayer");
		try {
			App.initialize();
			Controller controller = new Controller();
			System.setProperty("application.data.dir", dir.toString());
			App.connect();
			StartScreen start = start(controller);
			DashboardPanel menu = (DashboardPanel) start.getPanel();
			JTabbedPane tabs = GamePlayTest.find(menu, JTabbedPane.class).get(0);
			assertEquals("News", tabs.getTitleAt(0));
			assertTrue(tabs.getTitleAt(1).startsWith("Wall"));
			// Building the menu recorded a wall visit within the last minute.
			assertTrue(new CurrentDate().getTime() - NotificationSettings.getLastWallVisit().getTime() < 60000);
			String text = text(menu);
			assertTrue(text.contains("Latest News") && text.contains("The realms are open") && text.contains("the first Tourney round") && text.contains("Subscription Expired"));
			assertNotNull(button(menu, "Account"));
			// after the login wizard of the Games button, the online games open
			SwingUtilities.invokeAndWait(() -> new AccountSetupListener(menu).loginFinished(true));
			assertTrue(controller.getScreen() instanceof Handler);
		} finally {
			System.clearProperty(App.MODE_PROPERTY);
			App.initialize();
		}
	}

	@Test
	void menuResetTaskResetsTheMenuTheWaitViewAndTheDirector() throws Exception {
		Controller controller = new Controller();
		StartScreen start = start(controller);
		SwingUtilities.invokeAndWait(() -> button((DashboardPanel) start.getPanel(), "Tutorial").doClick());
		GamePlayScreen screen = (GamePlayScreen) controller.getScreen();
		DirectorHolder view = GamePlayTest.open(screen, false);
		boolean[] told = new boolean[1];
		// The wait date, the selected tab and a turn listener are set first, so that the reset on
		// the same event-thread task can be seen undoing them: tab 0 again, no "Turn ended" label,
		// and turnChanged fired.
		SwingUtilities.invokeAndWait(() -> {
			view.waitView.setDate(new CurrentDate());
			view.menuView.tabbedPane.setSelectedIndex(1);
			view.director.addListener(new DirectorListener() {
				public void ordersChanged(Director director) {
				}
				public void turnChanged(Director director) {
					told[0] = true;
				}
			});
			new MenuResetTask(screen).run();
		});
		assertEquals(0, view.menuView.tabbedPane.getSelectedIndex());
		assertTrue(GamePlayTest.find(view.waitView, javax.swing.JLabel.class).stream().noneMatch(l -> l.getText().startsWith("Turn ended")));
		assertTrue(told[0]);
	}
}
