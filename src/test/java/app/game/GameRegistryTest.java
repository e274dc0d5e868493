/*
 * Starts the tutorial in a GameRegistry the way the main menu does, then checks the first turn,
 * the listener calls around a submit, and a save that a new registry loads and plays on.
 * startTutorial sets the data folder before initialization and resource loading, then loads map 7
 * from map library 1. It makes a tutorial-mode game from scenario 2 with entity 10 as the player,
 * then registers, opens and starts it.
 */
package app.game;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class GameRegistryTest {

	@TempDir
	Path dir;

	/** Starts the tutorial the way the main menu does it. */
	private GameHandle startTutorial(GameRegistry games) throws Exception {
		System.setProperty("application.data.dir", dir.toString());
		AppEnvironment.initialize();
		ResourceLoader.load();
		MapLibrary library = App.getMapLibrary(1L);
		assertNotNull(library.findMap(7L));
		GameState scenario = new GameFile(library.getMapFile(7L)).load();
		Game game = scenario.createGame(7L, scenario.getScenarioList().get(2));
		game.getOptions().setTutorialMode(true);
		GameSetup.assignPlayer(game, game.getEntities().get(10), Difficulty.EASY);
		games.register(game.getId(), game);
		// The handle for the registered id is opened and started before it is returned, so the
		// director is already taking input.
		GameHandle handle = games.open(games.find(game.getId()));
		handle.start();
		return handle;
	}

	@Test
	void tutorialStartsAndTurnsGoOn() throws Exception {
		Director director = startTutorial(new GameRegistry()).getDirector();
		Game game = director.getGame();
		assertEquals(TurnState.INPUT, director.getTurnState());
		assertEquals(1, game.getTurn());
		Empire player = director.getPlayer();
		assertEquals("Kaldar", player.getName());
		List<String> told = new ArrayList<String>();
		director.addListener(new DirectorListener() {
			public void ordersChanged(Director d) {
				told.add("orders " + d.getCommands().size());
			}

			public void turnChanged(Director d) {
				told.add("turn " + d.getGame().getTurn());
			}
		});
		Province capital = player.getCapital();
		director.addCommand(TroopDeployment.create(game, player, 0, capital, 100));
		// After queuing a deployment of 100 troops to the capital, 40 points are left.
		assertEquals(40, director.getPointsLeft());
		director.submit();

		// The listener hears the order added first, then the cleared orders and the new turn from
		// the submit, in that order.
		assertEquals(List.of("orders 1", "orders 0", "turn 2"), told);
		assertEquals(TurnState.INPUT, director.getTurnState());
		assertEquals(900, capital.getTroops());
		assertTrue(player.getInbox().get(1).getText().startsWith("Welcome to the tutorial."));
	}

	@Test
	void savedGameLoadsAndPlaysOn() throws Exception {
		GameHandle handle = startTutorial(new GameRegistry());
		Director director = handle.getDirector();
		Empire player = director.getPlayer();
		director.addCommand(TroopDeployment.create(director.getGame(), player, 0, player.getCapital(), 100));
		File file = dir.resolve("tutorial.sav").toFile();
		// One registry saves the handle and another loads the file, finding the game under its id
		// 7.
		new GameRegistry().save(handle, file);

		GameRegistry games = new GameRegistry();
		GameHandle loaded = games.load(file);
		assertSame(loaded, games.find(7L));
		loaded.start();
		Director again = loaded.getDirector();
		assertEquals(1, again.getGame().getTurn());
		assertEquals("Kaldar", again.getPlayer().getName());
		// The queued deployment was saved with the game, so after loading it is the one command
		// and the submit applies it.
		assertEquals(1, again.getCommands().size());
		again.submit();
		assertEquals(2, again.getGame().getTurn());
		assertEquals(900, again.getPlayer().getCapital().getTroops());
	}
}
