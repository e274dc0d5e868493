/*
 * Drives the Swing game screens end to end: the tutorial from the main menu, a local game saved to
 * a file and loaded again, the action bar and action panels, the end-turn dialogs, message
 * replies, standings and the turn queue. The helpers follow one pattern. UI actions are posted to
 * the event dispatch thread, await polls until that thread is idle and the condition holds, and
 * answer finds the showing StandardDialog and clicks the control for the wanted result. Several
 * tests register games in App's game registry so that a Director exists for them.
 */
package app.game;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import javax.swing.AbstractButton;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.fentador.desktop.Controller;
import com.fentador.desktop.view.look.Control;
import com.fentador.desktop.view.look.DialogResult;
import com.fentador.desktop.view.look.StandardDialog;

import game.StartScreen;

class GamePlayTest {

	/**
	 * A new folder for each test; menu points the data folder here before it initializes the
	 * environment.
	 */
	@TempDir
	Path dir;

	/** Waits for the condition, then for the event that made it hold to end. */
	static void await(BooleanSupplier condition) throws Exception {
		// Up to 100 polls, 100 ms apart, so about ten seconds. Each poll first lets the event
		// queue drain.
		for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
			SwingUtilities.invokeAndWait(() -> { });
			Thread.sleep(100);
		}
		// One last empty task waits for the event that made the condition true to finish. The
		// final check fails the test if the polls ran out.
		SwingUtilities.invokeAndWait(() -> { });
		assertTrue(condition.getAsBoolean());
	}

	static StandardDialog showing() {
		// Returns the first showing StandardDialog among all windows, or null when none is
		// showing.
		for (Window window : Window.getWindows()) {
			if (window instanceof StandardDialog && window.isShowing()) {
				return (StandardDialog) window;
			}
		}
		return null;
	}

	/** Waits for the dialog, closes it through its control of the result and returns its title. */
	static String answer(DialogResult result) throws Exception {
		await(() -> showing() != null);
		StandardDialog dialog = showing();
		// Every control whose result matches is clicked on the event thread. The title is read
		// afterwards, so the caller learns which dialog was answered.
		for (Control control : find(dialog, Control.class)) {
			if (control.getResult() == result) {
				SwingUtilities.invokeAndWait(() -> control.doClick());
			}
		}
		return dialog.getTitle();
	}

	static boolean shown(Component component, Component top) {
		// Walks up from component to top, with top itself left out; any hidden component on the
		// way means not shown. top must be an ancestor, or the walk goes past the root and
		// c.isVisible() fails on null.
		for (Component c = component; c != top; c = c.getParent()) {
			if (!c.isVisible()) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Searches depth-first, each child before its descendants, so indexes into the result follow
	 * container order. The tests rely on these positions, for example button 2 of the action bar.
	 */
	static <T> List<T> find(Container container, Class<T> type) {
		List<T> found = new ArrayList<T>();
		for (Component child : container.getComponents()) {
			if (type.isInstance(child)) {
				found.add(type.cast(child));
			}
			if (child instanceof Container) {
				found.addAll(find((Container) child, type));
			}
		}
		return found;
	}

	/** The screen's game view, once set up (entered here unless a controller entered it). */
	static DirectorHolder open(GamePlayScreen screen, boolean enter) throws Exception {
		DirectorHolder view = (DirectorHolder) screen.getPanel();
		// enter is false when a controller has already entered the screen; otherwise onEnter runs
		// on the event thread here.
		if (enter) {
			SwingUtilities.invokeAndWait(() -> screen.onEnter());
		}
		// The view counts as ready once its map panel is visible.
		await(() -> view.mapPanel.isVisible());
		return view;
	}

	/** The main menu, shown with the data folder holding the installed maps. */
	static StartScreen menu(Path dir, Controller controller) throws Exception {
		System.setProperty("application.data.dir", dir.toString());
		AppEnvironment.initialize();
		ResourceLoader.load();
		StartScreen start = new StartScreen();
		// The controller shows the start screen on the event thread.
		SwingUtilities.invokeAndWait(() -> controller.start(start));
		return start;
	}

	@Test
	void tutorialOpensInTheViewAndATurnIsPlayed() throws Exception {
		// Music on, so the view creates the player asserted below. Confirmation off, so ending the
		// turn opens no dialog.
		NotificationSettings.setMusicEnabled(true);
		NotificationSettings.setConfirmEndTurn(false);
		Controller controller = new Controller();
		StartScreen start = menu(dir, controller);
		// The dashboard starts the tutorial and the controller enters the game screen, so open is
		// told not to enter it again.
		SwingUtilities.invokeAndWait(() -> ((DashboardPanel) start.getPanel()).startTutorial());
		DirectorHolder view = open((GamePlayScreen) controller.getScreen(), false);
		Director director = view.director;
		assertEquals("Kaldar", view.userEntityLabel.getText());
		assertTrue(view.noticeLabel.getText().startsWith("Tutorial: select"));
		assertNotNull(view.musicPlayer);

		// recruit in the capital through the action bar and its dialog
		Province capital = director.getPlayer().getCapital();
		SwingUtilities.invokeAndWait(() -> view.mapPanel.select(capital));
		assertTrue(view.actionBar.isVisible());
		assertTrue(view.noticeLabel.getText().startsWith("Tutorial: choose"));
		AbstractButton recruit = find(view.actionBar, AbstractButton.class).get(2);
		// invokeLater instead of invokeAndWait, because the click opens a dialog that answer must
		// then find and close with OK.
		SwingUtilities.invokeLater(() -> recruit.doClick());
		answer(DialogResult.OK);
		assertTrue(director.getCommands().get(0) instanceof TroopDeployment);

		SwingUtilities.invokeAndWait(() -> view.endTurnButton.doClick());
		// The submit completes later, so the test waits until the game is at turn 2 and the label
		// shows it.
		await(() -> director.getGame().getTurn() == 2 && view.nextTurnLabel.getText().startsWith("Turn 2"));
		assertEquals(900, capital.getTroops());
		assertTrue(view.noticeLabel.getText().startsWith("Tutorial: read"));
		SwingUtilities.invokeAndWait(() -> controller.goBack());
		assertSame(start, controller.getScreen());
	}

	@Test
	void localGameIsMadeSavedLoadedAndPlayedOn() throws Exception {
		Controller controller = new Controller();
		StartScreen start = menu(dir, controller);
		SwingUtilities.invokeAndWait(() -> start.showLocalGames());
		LocalGamesScreen games = (LocalGamesScreen) controller.getScreen();
		NewGameAction newGame = (NewGameAction) games.menu.getScreen();
		SwingUtilities.invokeAndWait(() -> {
			// Scenario index 1 with empire index 2 gives Cathmor as the player, as asserted below.
			newGame.scenarioBox.setSelectedIndex(1);
			newGame.empireBox.setSelectedIndex(2);
			newGame.startGame();
		});
		DirectorHolder view = open((GamePlayScreen) controller.getScreen(), false);
		assertEquals("Cathmor", view.director.getPlayer().getName());
		// A disband of 100 troops from province 12 is queued before leaving, so the saved game
		// carries it.
		DisbandAction disband = new DisbandAction();
		disband.setProvince(12);
		disband.setMilitary(100);
		view.director.addCommand(disband);

		SwingUtilities.invokeAndWait(() -> controller.goBack());
		File file = dir.resolve("game.sav").toFile();
		GameHandle made = App.getGameRegistry().find(view.director.getGame().getId());
		// The made game is selected by its handle in the list, and saving goes through the chooser
		// as if a file had been picked.
		SwingUtilities.invokeAndWait(() -> {
			games.gameList.setSelectedValue(made, false);
			games.menu.onSelectSave();
			JFileChooser chooser = ((SaveGameAction) games.menu.getScreen()).chooser;
			chooser.setSelectedFile(file);
			chooser.approveSelection();
		});
		// A successful save ends with a dialog titled Message, answered with OK.
		assertEquals("Message", answer(DialogResult.OK));
		SwingUtilities.invokeAndWait(() -> {
			games.menu.onSelectLoad();
			JFileChooser chooser = ((LoadGameAction) games.menu.getScreen()).chooser;
			chooser.setSelectedFile(file);
			chooser.approveSelection();
		});
		// Loading selects a new handle rather than the saved one. The first button on the select
		// screen then opens it, and the one saved disband order is still queued.
		GameHandle loaded = (GameHandle) games.gameList.getSelectedValue();
		assertNotSame(made, loaded);
		SelectGameAction select = (SelectGameAction) games.menu.getScreen();
		SwingUtilities.invokeAndWait(() -> find(select.getPanel(), Button.class).get(0).doClick());
		DirectorHolder again = open((GamePlayScreen) controller.getScreen(), false);
		assertEquals(1, again.director.getCommands().size());
		again.director.submit();
		assertEquals(700, again.director.getGame().getProvinces().get(12).getTroops());
	}

	static Director director(Game game) {
		// Registers the game and returns its handle's director, with no screen involved.
		return App.getGameRegistry().register(game.getId(), game).getDirector();
	}

	@Test
	void provinceActionsLeadToTheirOrders() throws Exception {
		Game game = TestMaps.game();
		Director director = director(game);
		ProvinceList p = game.getProvinces();
		ActionBar bar = new ActionBar(game.getMap(), director);
		List<AbstractButton> buttons = find(bar, AbstractButton.class);
		List<ActionType> told = new ArrayList<ActionType>();
		bar.addListener(type -> told.add(type));
		// With province 1 fortified and towers disabled, buttons 1 to 3 are enabled, 4 is disabled
		// and 5 to 7 are hidden.
		p.get(1).setFortified(true);
		game.getOptions().setTowerDisabled(true);
		bar.update(p.get(1));
		assertEquals(List.of(true, true, true, false, false, false, false), List.of(buttons.get(1).isEnabled(), buttons.get(2).isEnabled(),
				buttons.get(3).isEnabled(), buttons.get(4).isEnabled(), buttons.get(5).isVisible(), buttons.get(6).isVisible(), buttons.get(7).isVisible()));
		// For province 2, button 1 is hidden and buttons 6 and 7 are shown.
		bar.update(p.get(2));
		assertEquals(List.of(false, true, true), List.of(buttons.get(1).isVisible(), buttons.get(6).isVisible(), buttons.get(7).isVisible()));
		// Button 7 tells the listeners MESSAGE. Button 0 tells them nothing and hides the bar.
		buttons.get(7).doClick();
		buttons.get(0).doClick();
		assertEquals(List.of(ActionType.MESSAGE), told);
		assertFalse(bar.isVisible());

		// the move offers only lands it may enter: not allied Gamma's land 3, reached by sea from land 0
		assertEquals(1, new ActionPanel(director, ActionType.MOVE, p.get(0)).choice.getItemCount());
		// Each row holds an action type, a province index and the choice to select. The four
		// diplomacy choices 0, 15, 16 and 18 give the four order classes asserted below, in that
		// order.
		Object[][] actions = {{ActionType.MOVE, 1, 1}, {ActionType.RECRUIT, 0, -1}, {ActionType.DISBAND, 0, -1}, {ActionType.FORTIFY, 0, -1},
				{ActionType.TOWER, 0, -1}, {ActionType.DIPLOMACY, 2, 0}, {ActionType.DIPLOMACY, 2, 15}, {ActionType.DIPLOMACY, 2, 16},
				{ActionType.DIPLOMACY, 2, 18}, {ActionType.MESSAGE, 2, -1}};
		for (Object[] action : actions) {
			ActionPanel panel = new ActionPanel(director, (ActionType) action[0], p.get((Integer) action[1]));
			if (panel.choice != null) {
				// Where a panel has a choice, -1 clears its selection.
				panel.choice.setSelectedIndex((Integer) action[2]);
			}
			director.addCommand(panel.createOrder());
		}
		List<Class<?>> kinds = new ArrayList<Class<?>>();
		for (Object order : director.getCommands()) {
			kinds.add(order.getClass());
		}
		assertEquals(List.of(MoveAction.class, TroopDeployment.class, DisbandAction.class, BuildingAction.class, BuildingAction.class,
				MessageAction.class, MonetarySupportAction.class, SabotageAction.class, EspionageReport.class, MessageAction.class), kinds);
		game.getPlayer().setPoints(200);
		director.submit();
		// After the submit the player owns province 2, province 0 is fortified and has a tower,
		// and entity 1 holds a DiplomacyRequest.
		assertSame(game.getPlayer(), p.get(2).getOwner());
		assertTrue(p.get(0).isFortified() && p.get(0).hasTower());
		assertTrue(game.getEntities().get(1).getInquiries().get(0) instanceof DiplomacyRequest);
	}

	@Test
	void endTurnAsksWarnsRefusesTheTrialOrSubmits() throws Exception {
		Game game = TestMaps.game();
		GameHandle handle = App.getGameRegistry().register(game.getId(), game);
		// No controller is involved, so open enters the screen itself.
		DirectorHolder view = open(new GamePlayScreen(handle), true);
		NotificationSettings.setConfirmEndTurn(true);
		// With one order queued and confirmation on, a dialog asks about submitting. NO leaves
		// turn 1, and YES leads to turn 2.
		view.director.addCommand(new DisbandAction());
		SwingUtilities.invokeLater(() -> view.endTurnButton.doClick());
		assertEquals("Submit Orders?", answer(DialogResult.NO));
		assertEquals(1, game.getTurn());
		SwingUtilities.invokeLater(() -> view.endTurnButton.doClick());
		assertEquals("Submit Orders?", answer(DialogResult.YES));
		await(() -> game.getTurn() == 2);

		// With confirmation off and no orders queued after the submit, the dialog asks about
		// having no orders instead, and YES still ends the turn.
		NotificationSettings.setConfirmEndTurn(false);
		SwingUtilities.invokeLater(() -> view.endTurnButton.doClick());
		assertEquals("No Orders?", answer(DialogResult.YES));
		await(() -> game.getTurn() == 3);

		// This three-argument constructor, with a StartScreen and null, gives a screen where
		// ending the turn shows the Trial Version dialog and the turn stays at 3.
		DirectorHolder tested = open(new GamePlayScreen(new StartScreen(), handle, null), true);
		SwingUtilities.invokeLater(() -> tested.endTurnButton.doClick());
		assertEquals("Trial Version", answer(DialogResult.OK));
		assertEquals(3, game.getTurn());
	}

	static MessageAction send(Report message) {
		// Wraps a report in a MessageAction so it can be passed as an order.
		MessageAction order = new MessageAction();
		order.setMessage(message);
		return order;
	}

	@Test
	void messagesAreRepliedAcceptedAndDeclined() throws Exception {
		Game game = TestMaps.game();
		DiplomacyRequest request = new DiplomacyRequest();
		request.setRequest(RequestType.PEACE);
		ReplyMessage letter = new ReplyMessage();
		letter.setText("Greetings");
		TestMaps.resolve(game, 1, send(request), send(letter));
		Director director = director(game);
		MessageView view = new MessageView();
		view.setProfiles(new ProfileList());
		view.setDirector(director);
		List<SizedButton> buttons = find(view, SizedButton.class);

		// Selecting entity 1 shows its letter with reply button 0 visible. The reply text typed
		// here becomes the first queued MessageAction.
		view.listPanel.setSelection(game.getEntities().get(1));
		assertSame(letter, ((MessageEntry) view.listPanel.getSelection()).getMessage());
		assertTrue(shown(buttons.get(0), view));
		view.replyArea.setText("Welcome");
		buttons.get(0).doClick();
		MessageAction reply = (MessageAction) director.getCommands().get(0);
		assertEquals("Welcome", reply.getMessage().getText());

		// The next entry is the peace request. Button 0 is hidden and 1 is shown. Button 1
		// confirms and button 2 declines, so the confirm order is removed before the decline takes
		// its place at index 1.
		view.listPanel.setSelectedIndex(view.listPanel.getSelectedIndex() + 1);
		assertTrue(shown(buttons.get(1), view) && !shown(buttons.get(0), view));
		buttons.get(1).doClick();
		assertTrue(((InquiryCommand) director.getCommands().get(1)).isConfirm());
		director.removeCommand((EntityAction) director.getCommands().get(1));
		buttons.get(2).doClick();
		assertFalse(((InquiryCommand) director.getCommands().get(1)).isConfirm());
		director.submit();
		assertTrue(game.getEntities().get(1).getInbox().stream().anyMatch(m -> m.getText().equals("Welcome")));
		// After the submit, Welcome is in entity 1's inbox, and the declined peace leaves no
		// relation with entity 1.
		assertNull(game.getPlayer().getDiplomacy().getRelation(game.getEntities().get(1)));
	}

	@Test
	void standingsRankWithPointsAndChanges() {
		Game game = TestMaps.game();
		Director director = director(game);
		StandingsPanel standings = new StandingsPanel();
		standings.setDirector(director);
		standings.setStandingList(game.getVictoryCondition().getRankedPlayers());
		MoveAction move = new MoveAction();
		move.setFrom(1);
		move.setTo(2);
		move.setMilitary(500);
		director.addCommand(move);
		director.submit();
		// The list is set again after the move so the labels show the change. Labels 3 to 14 give
		// rank, name, title and score for three players, with Alpha up 25.
		standings.setStandingList(game.getVictoryCondition().getRankedPlayers());
		List<String> texts = new ArrayList<String>();
		for (JLabel label : find(standings, JLabel.class)) {
			texts.add(label.getText());
		}
		assertEquals(List.of("1.", "Alpha", "Ruler", "75.0 [+25]", "2.", "Gamma", "", "25.0", "3.", "Beta", "", "0.0"),
				texts.subList(3, 15));
	}

	@Test
	void turnQueuePassesTheTurnsNobodyPlays() {
		TurnList round = new TurnList();
		// The first turn has a null player. Next passes it to player 1's turn and is then
		// disabled.
		round.add(new Turn(null));
		round.add(new Turn("1"));
		TurnQueue queue = new TurnQueue(round);
		QueuePanel panel = new QueuePanel(queue);
		assertTrue(panel.nextButton.isEnabled());
		panel.nextButton.doClick();
		assertEquals("The turn of player 1.", panel.turnLabel.getText());
		assertFalse(panel.nextButton.isEnabled());
	}
}
