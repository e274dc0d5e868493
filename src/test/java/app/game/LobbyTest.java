/*
 * Drives the lobby screens on a session from App.connect: login through WizardHost, the realm
 * panels, the game lists, the next-turn countdowns and the news panel. A @BeforeAll points
 * application.data.dir at a temporary folder and loads resources once, and each test then starts
 * its own session with connect and, where it needs one, a login. Swing work goes through
 * invokeAndWait or invokeLater, and results that arrive later are waited for with await.
 * MultiplayerTest reuses connect, login, all, await and closeMessage.
 */
package app.game;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.fentador.desktop.Controller;
import com.fentador.desktop.view.look.Control;
import com.fentador.desktop.view.look.StandardDialog;

/**
 * The lobby against the game server stand-in: login, realms, game lists, countdowns and news.
 */
class LobbyTest {

	@TempDir
	static Path dir;

	@BeforeAll
	static void dataDirectory() throws Exception {
		installMaps(dir);
	}

	/** The data folder with the installed maps, which the game server's games are made of. */
	static void installMaps(Path dir) throws Exception {
		System.setProperty("application.data.dir", dir.toString());
		// AppEnvironment is initialized only if no instance exists yet, because another test class
		// may already have made one.
		if (AppEnvironment.getInstance() == null) {
			AppEnvironment.initialize();
		}
		ResourceLoader.load();
	}

	/** Starts the program online, as Main does: a new session with the server stand-in. */
	static Session connect() {
		// The mode property is set only while App.initialize reads it, then cleared so it does not
		// leak into tests that initialize App again.
		System.setProperty(App.MODE_PROPERTY, "multiplayer");
		App.initialize();
		System.clearProperty(App.MODE_PROPERTY);
		App.connect();
		return App.getSession();
	}

	static void await(BooleanSupplier condition) throws Exception {
		GamePlayTest.await(condition);
	}

	/**
	 * Depth-first walk in containment order: a match is added before its own children are
	 * searched, and a matching container's descendants are included too.
	 */
	static List<Component> all(Container container, Class<?> type) {
		List<Component> found = new ArrayList<Component>();
		for (Component c : container.getComponents()) {
			if (type.isInstance(c)) {
				found.add(c);
			}
			if (c instanceof Container) {
				found.addAll(all((Container) c, type));
			}
		}
		return found;
	}

	/** Waits for a message over the dialog, closes it and returns its text. */
	static String closeMessage(WizardHost host) throws Exception {
		StandardDialog[] message = new StandardDialog[1];
		// The loop keeps the last showing StandardDialog that is not host; with a null host any
		// showing StandardDialog counts, which MultiplayerTest relies on.
		await(() -> {
			for (Window window : Window.getWindows()) {
				if (window instanceof StandardDialog && window != host && window.isShowing()) {
					message[0] = (StandardDialog) window;
				}
			}
			return message[0] != null;
		});
		HtmlTextPane text = (HtmlTextPane) all(message[0], HtmlTextPane.class).get(0);
		// Trimmed so callers can compare the exact text or use startsWith.
		String shown = text.getDocument().getText(0, text.getDocument().getLength()).trim();
		// Clicking the dialog's first Control, on the event thread, closes it.
		SwingUtilities.invokeAndWait(((Control) all(message[0], Control.class).get(0))::doClick);
		return shown;
	}

	static WizardHost showLogin(String name, String password, List<Boolean> told) throws Exception {
		WizardHost[] host = new WizardHost[1];
		SwingUtilities.invokeAndWait(() -> {
			host[0] = new WizardHost(null);
			host[0].setCallback(told::add);
			host[0].usernameField.setText(name);
			host[0].passwordField.setText(password);
		});
		// invokeLater keeps this thread from waiting on setVisible; await then polls until the
		// dialog shows.
		SwingUtilities.invokeLater(() -> host[0].setVisible(true));
		await(host[0]::isShowing);
		return host[0];
	}

	@Test
	void loginShowsTheServersErrorThenLogsInAndSavesTheLogin() throws Exception {
		Session session = connect();
		List<Boolean> told = new ArrayList<Boolean>();
		WizardHost host = showLogin("alice", "wrong", told);
		// Posting the action event on the password field submits the login, as Enter would.
		SwingUtilities.invokeAndWait(host.passwordField::postActionEvent);
		assertEquals("Wrong user name or password.", closeMessage(host));
		assertTrue(host.isShowing());
		assertFalse(session.getLogin().isLoggedIn());

		SwingUtilities.invokeAndWait(() -> {
			host.passwordField.setText("alice123");
			host.passwordField.postActionEvent();
		});
		await(() -> !host.isShowing());
		// The callback gets true once, only after the successful try closes the dialog.
		assertEquals(List.of(Boolean.TRUE), told);
		assertEquals("alice", session.getLogin().getUser().getPlayer().getName());
		assertEquals(session.getServerInfo().getSessionService().list(session.getLogin(), 0, 1).get(0), session.getLogin().getUser().getPlayer());
		// Blanking the password in memory and reloading proves that the saved settings hold both
		// the name and the password.
		NotificationSettings.setPassword("");
		NotificationSettings.load();
		assertEquals("alice", NotificationSettings.getUserName());
		assertEquals("alice123", NotificationSettings.getPassword());
		// The session date lies between CurrentDate.NOW and a fresh CurrentDate, so NOW marks a
		// moment before the login.
		assertFalse(session.getDate().isAfter(new CurrentDate()));
		assertTrue(session.getDate().isAfter(CurrentDate.NOW));
	}

	@Test
	void anotherServerVersionIsRefused() throws Exception {
		connect();
		// App.session is swapped for a session on a server that reports version 2.9.0, so the
		// login below fails on the version.
		App.session = new Session(new ServerStandIn(new Version("2.9.0")));
		WizardHost host = showLogin("bob", "bob123", new ArrayList<Boolean>());
		SwingUtilities.invokeAndWait(host.passwordField::postActionEvent);
		assertTrue(closeMessage(host).startsWith("You are running an older version"));
		assertFalse(App.getSession().getLogin().isLoggedIn());
		// The login dialog stays open after the refusal, so it is closed here.
		SwingUtilities.invokeAndWait(() -> host.close(null));
	}

	/**
	 * Every test account's password is its name followed by "123".
	 */
	static void login(Session session, String name) throws Exception {
		session.getLoginService().login(name, name + "123", null);
	}

	@Test
	void realmsShowTheirCountsAndOpenTheirGames() throws Exception {
		login(connect(), "alice");
		Controller controller = new Controller();
		Handler handler = new Handler();
		controller.start(handler);
		JFrame frame = new JFrame();
		SwingUtilities.invokeAndWait(() -> {
			frame.add(handler.getPanel());
			frame.pack();
			frame.setVisible(true);
		});
		List<Component> realms = all((Container) handler.getPanel(), RealmPanel.class);
		// Six realms are shown; index 2 is the Standard realm, which the title checked after the
		// click confirms.
		assertEquals(6, realms.size());
		RealmPanel standard = (RealmPanel) realms.get(2);
		// The counts arrive later, so the label is polled until the total reads 3.
		await(() -> standard.totalLabel.getText().equals("3"));
		assertEquals("1", standard.activeLabel.getText());
		await(() -> standard.blink);
		SwingUtilities.invokeAndWait(() -> {
			// A press followed by a release makes the click that opens the realm.
			for (int id : new int[] {MouseEvent.MOUSE_PRESSED, MouseEvent.MOUSE_RELEASED}) {
				standard.dispatchEvent(new MouseEvent(standard, id, 0, 0, 10, 10, 1, false));
			}
		});
		// The title key ends with ": " and the realm name.
		assertEquals("Standard", App.getTitleKey().substring(App.getTitleKey().indexOf(": ") + 2));
		assertTrue(controller.getScreen() instanceof RealmScreen);
		SwingUtilities.invokeAndWait(frame::dispose);
	}

	/**
	 * Shows the list in a frame until its inner panel is visible, then collects the GameListItem
	 * rows in order, checks that the next turn lies in the future and disposes the frame.
	 */
	static List<Component> loadList(RealmType realm, boolean personal) throws Exception {
		GameListPanel list = new GameListPanel(realm, personal);
		JFrame frame = new JFrame();
		SwingUtilities.invokeAndWait(() -> {
			frame.add(list);
			frame.setVisible(true);
		});
		await(list.listPanel::isVisible);
		List<Component> items = all(list.listPanel, GameListItem.class);
		assertTrue(list.nextTurn.getTime() > System.currentTimeMillis());
		SwingUtilities.invokeAndWait(frame::dispose);
		return items;
	}

	/**
	 * Each label text is followed by "|", so tests can match a prefix of a row.
	 */
	static String labels(Component item) {
		String text = "";
		for (Component label : all((Container) item, JLabel.class)) {
			text += ((JLabel) label).getText() + "|";
		}
		return text;
	}

	@Test
	void gameListsShowMyGamesByStateAndTheOpenGamesAndPlayOnRelease() throws Exception {
		login(connect(), "alice");
		List<Component> mine = loadList(RealmType.STANDARD, true);
		assertEquals(3, mine.size());
		assertTrue(labels(mine.get(1)).startsWith("Standard Game|Ready|Turn 0|Next Turn: N/A"));
		// "Next Turn: 19:" checks only the hour of the clock time shown.
		assertTrue(labels(mine.get(2)).startsWith("Standard War|Eliminated|Turn 12|Next Turn: 19:"));
		List<Component> open = loadList(RealmType.CASUAL, false);
		assertEquals(1, open.size());
		GameListItem item = (GameListItem) open.get(0);
		assertEquals("Casual Game", item.game.getName());

		List<Object> played = new ArrayList<Object>();
		item.listeners.add((GameButtonListener) (game, command) -> played.add(command));
		GameButtonMouseListener mouse = new GameButtonMouseListener(item);
		// Pressing only marks the item; PLAY is sent on release and the pressed mark is cleared.
		mouse.mousePressed(null);
		assertTrue(item.pressed);
		mouse.mouseReleased(null);
		assertFalse(item.pressed);
		assertEquals(List.of(GameCommand.PLAY), played);
	}

	@Test
	void countdownsShowTheTimeToTheNextTurnOrWhy() throws Exception {
		connect();
		Game game = new Game();
		GameListItem item = new GameListItem(game, PlayerState.READY, 0, true);
		assertEquals("Next Turn: N/A", item.nextTurnLabel.getText());
		game.getState().set(FilterKey.TURN, Integer.valueOf(3));
		// 26 hours and 65.5 seconds ahead shows as days and then h:mm:ss, giving 1d 2:01:05 with
		// the half second dropped.
		game.getState().set(FilterKey.NEXT_TURN, new CurrentDate(System.currentTimeMillis() + 26 * 3600 * 1000 + 65500));
		new NextTurnLabelUpdater(item, 0).run();
		assertEquals("Next Turn: 1d 2:01:05", item.nextTurnLabel.getText());
		// The second argument advances the clock: 2 hours later gives 1d 0:01:05, and 27 hours
		// later puts the date about 55 seconds in the past, which reads "updating...".
		new NextTurnLabelUpdater(item, 2 * 3600 * 1000).run();
		assertEquals("Next Turn: 1d 0:01:05", item.nextTurnLabel.getText());
		new NextTurnLabelUpdater(item, 27 * 3600 * 1000).run();
		assertEquals("Next Turn: updating...", item.nextTurnLabel.getText());
		// ENDED takes priority over the date.
		game.getState().set(FilterKey.ENDED, Boolean.TRUE);
		new NextTurnLabelUpdater(item, 0).run();
		assertEquals("Next Turn: ended", item.nextTurnLabel.getText());

		GameListPanel list = new GameListPanel(RealmType.CASUAL, true);
		// 9.5 seconds ahead shows 0:00:09, so partial seconds are dropped.
		list.nextTurn = new CurrentDate(System.currentTimeMillis() + 9500);
		new TurnCountdownUpdater(list, java.awt.Color.BLACK, java.awt.Color.RED).run();
		assertEquals("0:00:09", list.nextTurnLabel.getText());
		// Once the date has passed, the label reads "updating..." and takes the second color
		// given, red.
		list.nextTurn = new CurrentDate(System.currentTimeMillis() - 1);
		new TurnCountdownUpdater(list, java.awt.Color.BLACK, java.awt.Color.RED).run();
		assertEquals("updating...", list.nextTurnLabel.getText());
		assertEquals(java.awt.Color.RED, list.nextTurnLabel.getForeground());
	}

	@Test
	void newsShowTheLatestWinnersAndUpdates() throws Exception {
		login(connect(), "bob");
		((UserPlatform) App.getPlatform()).setTurnDate(new CurrentDate());
		NewsPanel news = new NewsPanel();
		JFrame frame = new JFrame();
		SwingUtilities.invokeAndWait(() -> {
			frame.add(news);
			frame.setVisible(true);
		});
		// The update area is polled until more than 20 characters have loaded; both texts are then
		// read on the event thread.
		await(() -> news.updateArea.getDocument().getLength() > 20);
		String[] texts = new String[2];
		SwingUtilities.invokeAndWait(() -> {
			texts[0] = news.winnerArea.getText();
			texts[1] = news.updateArea.getText();
			frame.dispose();
		});
		String winners = texts[0];
		String updates = texts[1];
		// (?s) lets the patterns span lines; the winner line needs a number after "#" and then the
		// name bob.
		assertTrue(winners.matches("(?s)\\s*Latest Winners\\s*#\\d+ bob\\s*"), winners);
		assertTrue(updates.matches("(?s)\\s*Latest Updates\\s*\\w+ \\d+, \\d+\\. The realms are open.*Tourney.*"), updates);
	}
}
