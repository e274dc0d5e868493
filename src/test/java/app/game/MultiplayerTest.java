/*
 * Tests online games with two sessions made once in @BeforeAll: alice through App via
 * LobbyTest.connect and bob on ServerStandIn.start(), each logged in. newGame makes a
 * password-protected game from the first installed map's first scenario, and details and show open
 * its screens. The tests then check the details view, the create panel's lite-version refusals, a
 * full join and end-turn round with both accounts, and the counts in the chat and wall tab titles.
 */
package app.game;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Component;
import java.awt.Window;
import java.io.File;
import java.nio.file.Path;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.fentador.desktop.Controller;
import com.fentador.desktop.view.look.Control;
import com.fentador.desktop.view.look.DialogResult;

/**
 * Online games against the game server stand-in: their details, making or saving one (the
 * upgrade notice), joining one (a wrong password is refused) and playing it with two accounts turn
 * after turn, and the game's wall and chat in the in-game view.
 */
class MultiplayerTest {

	@TempDir
	static Path dir;

	/**
	 * Shared by all tests: alice is App's current session and bob a second one.
	 */
	static Session alice;
	static Session bob;

	@BeforeAll
	static void online() throws Exception {
		System.setProperty("application.data.dir", dir.toString());
		if (AppEnvironment.getInstance() == null) {
			AppEnvironment.initialize();
		}
		ResourceLoader.load();
		alice = LobbyTest.connect();
		LobbyTest.login(alice, "alice");
		bob = new Session(ServerStandIn.start());
		LobbyTest.login(bob, "bob");
		// Turns off the end-turn confirmation, so the End Turn click in the duel test is not held
		// up by a question.
		NotificationSettings.setConfirmEndTurn(false);
	}

	/** A game of two empires and fast turns that alice makes in the Mobile realm, with password "pw". */
	static Game newGame(String name) throws Exception {
		GameState map = App.getMapLibrary(1L).getMaps().get(0).getMap();
		Game made = map.createGame(0, map.getScenarioList().get(0));
		made.getOptions().setFastTurns(true);
		GameStore store = alice.getGameStore(RealmType.MOBILE.getId());
		// The game is stored under its name with password "pw" and then read back from the store
		// by that name.
		store.createGame(alice.getLogin(), name, "pw", made);
		return store.getGame(name);
	}

	/** Shows the in-game view in a window (whose closing stops the view's chat), once set up. */
	static DirectorHolder show(GamePlayScreen screen, boolean enter, JFrame frame) throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			frame.add(screen.getPanel());
			frame.setSize(1000, 700);
			frame.setVisible(true);
		});
		return GamePlayTest.open(screen, enter);
	}

	static ScenarioView details(Controller controller, Game game) throws Exception {
		GameContext screen = new GameContext(RealmType.MOBILE, game);
		// Starting a GameContext shows its ScenarioView; contentPanel turns visible once the
		// details have loaded.
		SwingUtilities.invokeAndWait(() -> controller.start(screen));
		ScenarioView view = (ScenarioView) screen.getPanel();
		LobbyTest.await(view.contentPanel::isVisible);
		return view;
	}

	@Test
	void theDetailsShowTheGameItsOwnerTurnTimeAndFreeEmpires() throws Exception {
		ScenarioView view = details(new Controller(), newGame("Details"));
		assertEquals("Two Kingdoms", view.scenarioField.getText());
		assertEquals("Own all provinces to win.", view.goalField.getText());
		assertEquals("alice", view.ownerField.getText());
		assertEquals("1d 0:00:00 (Fast Turns)", view.durationField.getText());
		assertEquals("Turn 0 - Open", view.statsLabel.getText());
		// Both empires of the scenario are free to choose.
		assertEquals(2, view.entityDropdown.getItemCount());
		// Not joined yet: the join panel and the password field show, and Play is hidden.
		assertTrue(view.joinPanel.isVisible() && view.passwordField.isVisible());
		assertFalse(view.playButton.isVisible());
	}

	@Test
	void createShowsTheScenarioHidesThePasswordOfAPublicGameAndTellsToUpgrade() throws Exception {
		CreateGamePanel[] panel = new CreateGamePanel[1];
		SwingUtilities.invokeAndWait(() -> panel[0] = (CreateGamePanel) new ClientSession(RealmType.MOBILE).getPanel());
		SwingUtilities.invokeAndWait(() -> panel[0].scenarioDropdown.setSelectedIndex(1));
		assertEquals("Four realms fight for the island.", panel[0].descriptionArea.getText());
		JTextField password = null;
		// The password field is found by its text "Password"; the last match wins.
		for (Component field : LobbyTest.all(panel[0], JTextField.class)) {
			password = "Password".equals(((JTextField) field).getText()) ? (JTextField) field : password;
		}
		assertFalse(password.isVisible());
		for (Component box : LobbyTest.all(panel[0], JCheckBox.class)) {
			if (((JCheckBox) box).getText().equals("Public")) {
				// Clicking the Public box makes the password field appear.
				SwingUtilities.invokeAndWait(((JCheckBox) box)::doClick);
			}
		}
		assertTrue(password.isVisible());
		for (String action : new String[] {"Create", "Save"}) {
			for (Component button : LobbyTest.all(panel[0], JButton.class)) {
				if (((JButton) button).getText().equals(action)) {
					// invokeLater because the click opens a message; closeMessage(null) waits for
					// it, closes it and returns its text.
					SwingUtilities.invokeLater(((JButton) button)::doClick);
				}
			}
			assertTrue(LobbyTest.closeMessage(null).startsWith("This feature is not available in the LITE version"));
		}
		// Neither action stored a game: nothing under an empty name in Mobile and nothing under
		// the new save name in Casual.
		assertNull(alice.getGameStore(RealmType.MOBILE.getId()).getGame(""));
		assertNull(alice.getGameStore(RealmType.CASUAL.getId()).getGame(alice.getSaveGameService().newGameInfo().getName()));

		// a map that can't be read: the screen opens with no map
		File unreadable = App.getMapLibrary(1L).getMapFile(99);
		unreadable.mkdir();
		try {
			SwingUtilities.invokeAndWait(() -> panel[0] = (CreateGamePanel) new ClientSession(RealmType.MOBILE).getPanel());
			assertEquals(0, panel[0].scenarioDropdown.getItemCount());
		} finally {
			unreadable.delete();
		}
	}

	@Test
	void aliceAndBobJoinAndEndTheTurnAndTheNextTurnComes() throws Exception {
		Game game = newGame("Duel");
		Controller controller = new Controller();
		ScenarioView view = details(controller, game);
		SwingUtilities.invokeAndWait(() -> view.passwordField.setText("wrong"));
		// invokeLater because proceed shows the refusal message, which closeMessage then reads and
		// closes.
		SwingUtilities.invokeLater(view::proceed);
		assertEquals("The password of the game is wrong.", LobbyTest.closeMessage(null));
		SwingUtilities.invokeAndWait(() -> view.passwordField.setText("pw"));
		// With the right password the view waits for the other player, shown by waitLabel.
		SwingUtilities.invokeLater(view::proceed);
		LobbyTest.await(view.waitLabel::isVisible);
		// bob joins as entity 1 straight through the store, and onRefresh lets the view see it so
		// that Play appears.
		bob.getGameStore(RealmType.MOBILE.getId()).join(bob.getLogin(), game, "pw", Integer.valueOf(1));
		SwingUtilities.invokeAndWait(controller.getScreen()::onRefresh);
		LobbyTest.await(view.playButton::isVisible);

		SwingUtilities.invokeLater(view.playButton::doClick);
		LobbyTest.await(() -> GamePlayTest.showing() != null);
		// Answers YES to the question that appears after Play.
		for (Control control : GamePlayTest.find(GamePlayTest.showing(), Control.class)) {
			if (control.getResult() == DialogResult.YES) {
				SwingUtilities.invokeLater(control::doClick);
			}
		}
		ProgressDialog[] progress = new ProgressDialog[1];
		// The progress dialog is polled until its own Play button is enabled, and that button
		// enters the game.
		LobbyTest.await(() -> {
			for (Window window : Window.getWindows()) {
				progress[0] = window instanceof ProgressDialog && window.isShowing() ? (ProgressDialog) window : progress[0];
			}
			return progress[0] != null && progress[0].playButton.isEnabled();
		});
		SwingUtilities.invokeAndWait(progress[0].playButton::doClick);
		JFrame frame = new JFrame();
		DirectorHolder play = show((GamePlayScreen) controller.getScreen(), false, frame);
		assertEquals("Avaria", play.director.getPlayer().getName());

		Province province = play.director.getGame().provinces(play.director.getPlayer()).get(1);
		// The index in the full province list is kept so the province can be looked up again after
		// the turn.
		int index = play.director.getGame().getProvinces().indexOf(province);
		play.director.addCommand(new ActionPanel(play.director, ActionType.FORTIFY, province).createOrder());
		SwingUtilities.invokeAndWait(play.endTurnButton::doClick);
		LobbyTest.await(play.waitView::isVisible);
		// bob submits without orders through his own director, and running watchdog 1 then
		// resolves the turn.
		bob.getGameEntry(game.getId()).connect(bob.getLogin()).getDirector().submit();
		ServerStandIn.start().getWatchdogService().getWatchdog(1).run();
		// The turn has come once the game reaches turn 2 and the wait view hides; the
		// fortification ordered in turn 1 is then in place.
		LobbyTest.await(() -> play.director.getGame().getTurn() == 2 && !play.waitView.isVisible());
		assertTrue(play.director.getGame().getProvinces().get(index).isFortified());
		assertEquals(TurnState.INPUT, play.director.getTurnState());
		SwingUtilities.invokeAndWait(frame::dispose);
	}

	@Test
	void theGamesWallAndChatTabsCountNewPostsAndLines() throws Exception {
		Game game = newGame("Talk");
		for (Session player : new Session[] {alice, bob}) {
			// alice takes entity 0 and bob entity 1.
			player.getGameStore(RealmType.MOBILE.getId()).join(player.getLogin(), game, "pw", Integer.valueOf(player == alice ? 0 : 1));
		}
		JFrame frame = new JFrame();
		DirectorHolder play = show(new GamePlayScreen(alice.getGameEntry(game.getId()).connect(alice.getLogin())), true, frame);
		DirectorTabbedPanel tabs = play.menuView;
		assertEquals("Game Chat", tabs.chatTitle.getText());
		assertNotNull(play.profiles.getProfile(bob.getLogin().getUser().getPlayer()));

		// Each new chat line, received or sent, raises the count in the tab title: 1 after bob's
		// line and 2 after alice's.
		bob.getChatService().send(game.getId(), "hi alice");
		LobbyTest.await(() -> tabs.chatTitle.getText().equals("Game Chat (1)"));
		SwingUtilities.invokeAndWait(() -> tabs.sendChat(new JTextField("gl")));
		LobbyTest.await(() -> tabs.chatTitle.getText().equals("Game Chat (2)"));
		assertEquals("gl", ((ChatMessage) bob.getChatService().getMessages(game.getId(), 1).get(0)).getText());

		// A wall post by bob; after refreshWallManager the title of tab 3 shows one new post.
		new ServerAccess(bob.getWallService(), bob, game.getId()).send("good game");
		SwingUtilities.invokeAndWait(tabs::refreshWallManager);
		LobbyTest.await(() -> tabs.tabbedPane.getTitleAt(3).equals("Wall (new: 1)"));
		// Clearing the director removes every tab.
		SwingUtilities.invokeAndWait(() -> tabs.setDirector(null));
		assertEquals(0, tabs.tabbedPane.getTabCount());
		SwingUtilities.invokeAndWait(frame::dispose);
	}
}
