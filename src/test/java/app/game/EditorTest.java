/*
 * Exercises the map editor end to end. Maps are saved into the map library of a temporary data
 * directory, opened in a GameView inside a GameHolderScreen, and edited by clicking its mode
 * buttons and pressing the mouse on its map panel at pixel points laid out by TestMaps.smallMap.
 * Swing work runs through edt(), which rethrows failures on the test thread. A step that waits on
 * a dialog runs with later(), and answer() then waits for that dialog, fills it and presses the
 * control carrying the wanted result. waitFor polls every 50 ms for about five seconds.
 */
package app.game;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.ComponentEvent;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import javax.imageio.ImageIO;
import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFormattedTextField;
import javax.swing.JFrame;
import javax.swing.JToggleButton;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.fentador.desktop.Controller;
import com.fentador.desktop.view.look.Control;
import com.fentador.desktop.view.look.DialogResult;
import com.fentador.desktop.view.look.StandardDialog;

import game.StartScreen;

/** The map editor's jobs, done through its buttons, map and dialogs. */
class EditorTest {

	@TempDir
	static Path dir;

	@BeforeAll
	static void data() throws Exception {
		// The data directory is pointed at the temp folder before AppEnvironment.initialize, so
		// the map files these tests install are written there.
		System.setProperty("application.data.dir", dir.toString());
		AppEnvironment.initialize();
	}

	interface Job {
		void run() throws Exception;
	}

	static void edt(Job job) throws Exception {
		Exception[] failure = new Exception[1];
		// Checked exceptions from the job are caught inside and rethrown here unwrapped. An
		// assertion error is not an Exception, so it escapes the lambda, and invokeAndWait reports
		// it as an InvocationTargetException that still fails the test.
		SwingUtilities.invokeAndWait(() -> {
			try {
				job.run();
			} catch (Exception e) {
				failure[0] = e;
			}
		});
		if (failure[0] != null) {
			throw failure[0];
		}
	}

	/** Does the job later, on the event thread: for a job that waits for a dialog. */
	static void later(Runnable job) {
		SwingUtilities.invokeLater(job);
	}

	static void waitFor(BooleanSupplier done) throws Exception {
		// Up to 100 polls of 50 ms, about five seconds; the final assert then fails the test if
		// the condition still does not hold.
		for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
			Thread.sleep(50);
		}
		assertTrue(done.getAsBoolean());
	}

	/** The dialog of exactly the class, once it shows. */
	static <T extends StandardDialog> T showing(Class<T> type) throws Exception {
		Window[] found = new Window[1];
		waitFor(() -> {
			for (Window w : Window.getWindows()) {
				// Matches the exact class only, so showing(StandardDialog.class) skips dialogs of
				// subclasses such as SettingsPanel.
				found[0] = w.getClass() == type && w.isShowing() ? w : found[0];
			}
			return found[0] != null;
		});
		return type.cast(found[0]);
	}

	/** Fills the dialog of the class once it shows, then closes it with the result. */
	static <T extends StandardDialog> void answer(Class<T> type, Consumer<T> fill, DialogResult result) throws Exception {
		T dialog = showing(type);
		edt(() -> {
			fill.accept(dialog);
			// Every Control whose result equals the wanted one is clicked, so the result alone
			// picks the button, for example OK or YES.
			for (Control control : all(dialog, Control.class)) {
				if (control.getResult() == result) {
					control.doClick();
				}
			}
		});
		// The empty job returns only after the events queued by the click have run, such as the
		// dialog closing and applying its values.
		edt(() -> { });
	}

	static <T extends Component> List<T> all(Container container, Class<T> type) {
		List<T> found = new ArrayList<T>();
		// Depth first, with parents before their children, so index 0 is the first match in that
		// order; the tests pick fields and combo boxes by these indexes.
		for (Component c : container.getComponents()) {
			if (type.isInstance(c)) {
				found.add(type.cast(c));
			}
			if (c instanceof Container) {
				found.addAll(all((Container) c, type));
			}
		}
		return found;
	}

	static <T extends Component> T find(Container container, Class<T> type, String text) {
		return SettingsScreenTest.find(container, type, text);
	}

	static void click(Container view, String button) {
		find(view, AbstractButton.class, button).doClick();
	}

	/** Presses the mouse on the map at the point. */
	static void press(GameView view, int x, int y) {
		// A MOUSE_PRESSED event with button 1 at the point, dispatched straight to the map panel
		// so no real mouse is involved.
		view.mapPanel.dispatchEvent(new MouseEvent(view.mapPanel, MouseEvent.MOUSE_PRESSED, 0, 0, x, y, 1, false, MouseEvent.BUTTON1));
	}

	static File install(GameState map, long id) throws Exception {
		// The library file for the id is where the map manager later finds the map; its folders
		// may not exist yet in a fresh data directory.
		File file = App.getMapLibrary(1L).getMapFile(id);
		file.getParentFile().mkdirs();
		try (OutputStream out = new FileOutputStream(file)) {
			GameSerializer.save(out, map);
		}
		return file;
	}

	/** The editor of the map file, built as the map manager builds it, in a window. */
	static GameView edit(GameFile file) {
		GameHolderScreen screen = new GameHolderScreen();
		screen.setCurrentGame(file);
		new JFrame().add(screen.getPanel());
		return find(screen.getPanel(), GameView.class, null);
	}

	/**
	 * Every map edited this way is saved under id 99, replacing whatever an earlier test put
	 * there.
	 */
	static GameView edit(GameState map) throws Exception {
		GameFile file = new GameFile(install(map, 99));
		file.load();
		return edit(file);
	}

	@Test
	void mapsOpenFromTheManagerAFileAndTheMapFolderAndSaveUnchanged() throws Exception {
		File installed = install(TestMaps.smallMap(), 20);
		File copy = dir.resolve("copy.map").toFile();
		Controller controller = new Controller();
		GameView[] view = new GameView[1];
		edt(() -> {
			controller.start(new StartScreen());
			controller.navigateTo(new MapManagerScreen());
			JComponent manager = controller.getScreen().getPanel();
			MapListPanel maps = find(manager, MapListPanel.class, null);
			// The manager lists every map in the library, so the installed one is selected by
			// comparing files.
			for (int i = 0; i < maps.getModel().getSize(); i++) {
				if (((GameFile) maps.getModel().getElementAt(i)).getFile().equals(installed)) {
					maps.setSelectedIndex(i);
				}
			}
			click(manager, "Edit Map");
			view[0] = find(controller.getScreen().getPanel(), GameView.class, null);
			assertEquals("Row", view[0].getState().getName());
			// The unchanged map is saved to copy, then New Map clears the editor, so showing "Row"
			// again later requires loading copy from disk.
			view[0].save(copy);
			click(view[0], "New Map");
			assertEquals(0, view[0].getState().getScenarioList().size());
			assertFalse(view[0].saveButton.isEnabled());
			// Opens copy as if it had been picked in the file dialog; the load completes later,
			// which is why waitFor runs outside edt.
			new MapFileSelectedListener(new MapDialog(view[0])).onFileSelected(copy);
		});
		waitFor(() -> "Row".equals(view[0].getState().getName()));
		// Identical file text shows that loading and saving changed nothing.
		assertEquals(Files.readString(installed.toPath()), Files.readString(copy.toPath()));
		assertTrue(view[0].saveButton.isEnabled());

		edt(() -> click(view[0], "New Map"));
		later(() -> click(view[0], "Open..."));
		// Open... shows the map folder, and index 0 is chosen; the assertions then confirm it was
		// copy, with its two scenarios.
		answer(MapSelectDialog.class, d -> find(d, MapListPanel.class, null).setSelectedIndex(0), DialogResult.OK);
		assertEquals(copy, view[0].holder.getCurrentGame().getFile());
		assertEquals(2, view[0].scenarioList.getModel().getSize());
	}

	@Test
	void landsAreDrawnReshapedMovedRenamedAndDeleted() throws Exception {
		// A blank GameFile starts with no lands and no scenarios, so a default scenario is added
		// first.
		GameView view = edit(new GameFile());
		GameState map = view.getState();
		edt(() -> {
			map.getScenarioList().add(map.createDefaultScenario());
			click(view, "Add Land");
			// Four corners of a 100-pixel square and a final press at 11,11 next to the first
			// corner: the outline closes with four points, and the scenario gets owner -1 for the
			// new land.
			for (int[] p : new int[][] {{10, 10}, {110, 10}, {110, 110}, {10, 110}, {11, 11}}) {
				press(view, p[0], p[1]);
			}
			assertEquals(4, map.getGrid().getPolygons().get(0).size());
			assertEquals(List.of(-1), map.getScenarioList().get(0).getOwners());
			click(view, "Edit Outline");
			// Edit Outline: the press at 108,108 picks the nearby third corner and the press at
			// 150,150 moves it there.
			press(view, 108, 108);
			press(view, 150, 150);
			assertEquals(150, map.getGrid().getPolygons().get(0).get(2).getX());
			click(view, "Move Info");
			// Move Info: the press near the land's first corner picks its node, and the next press
			// moves it to 60,70.
			press(view, 12, 12);
			press(view, 60, 70);
			assertEquals(70, map.getGrid().getNodes().get(0).getY());
		});
		// Rename Land opens a NameDialog, so the clicks run through later() and answer() fills the
		// dialog.
		later(() -> {
			click(view, "Rename Land");
			press(view, 50, 50);
		});
		answer(NameDialog.class, d -> d.setText("North"), DialogResult.OK);
		edt(() -> {
			assertEquals("North", map.getMap().getNames().get(0));
			click(view, "Delete Land");
			press(view, 50, 50);
			// Deleting the only land empties the terrains and removes its entry from the
			// scenario's owners.
			assertEquals(0, map.getMap().getTerrains().size());
			assertEquals(List.of(), map.getScenarioList().get(0).getOwners());
		});
	}

	@Test
	void deletingALandRenumbersCapitalsZonesAndBorders() throws Exception {
		GameView view = edit(TestMaps.smallMap());
		GameState map = view.getState();
		edt(() -> {
			click(view, "Delete Land");
			// Deleting the land at 250,50 shifts the later indexes: the first scenario's capitals
			// read 0, -1, 2, and the grid keeps only zone key 1. The second delete at 50,50 leaves
			// zone 0 with land 0 and the second scenario's capitals at -1, 1.
			press(view, 250, 50);
			assertEquals(List.of(0, -1, 2), map.getScenarioList().get(0).getCapitalIndexes());
			assertEquals(List.of(1L), new ArrayList<Long>(map.getGrid().getZones().keySet()));
			press(view, 50, 50);
			assertEquals(List.of(0), map.getZoneList().get(0).getZones());
			assertEquals(List.of(-1, 1), map.getScenarioList().get(1).getCapitalIndexes());
		});
	}

	@Test
	void watersAndLinksAreAddedAndCleared() throws Exception {
		GameView view = edit(TestMaps.smallMap());
		MapData data = view.getState().getMap();
		EdgeList lands = data.getTerrains();
		edt(() -> {
			click(view, "Add Water");
			// Add Water on open water at 50,300 makes a third water.
			press(view, 50, 300);
			assertEquals(3, data.getWaters().size());
			click(view, "Add Link");
			press(view, 50, 300);
			// Add Link takes two presses: water then land attaches the new water to land 0, and
			// land 0 then land 2 makes those lands neighbours.
			press(view, 50, 50);
			assertSame(data.getWaters().get(2), lands.get(0).getWaters().get(1));
			press(view, 50, 50);
			press(view, 250, 50);
			assertTrue(lands.get(2).getNeighbors().contains(lands.get(0)));
			click(view, "Clear Links");
			// Clear Links on land 2 drops all its neighbours along with the grid's zone between
			// lands 1 and 2.
			press(view, 250, 50);
			assertEquals(List.of(), lands.get(2).getNeighbors());
			assertNull(view.getState().getGrid().getZone(1, 2));
			click(view, "Delete Water");
			// Deleting the water at 200,150 removes it from every land's list: land 0 keeps only
			// its other water and land 3 has none left.
			press(view, 200, 150);
			assertEquals(2, data.getWaters().size());
			assertEquals(List.of(data.getWaters().get(1)), lands.get(0).getWaters());
			assertEquals(List.of(), lands.get(3).getWaters());
		});
	}

	@Test
	void borderPointsAreAddedAndDeletedOnTheLinkOfTwoLands() throws Exception {
		GameView view = edit(TestMaps.smallMap());
		MapGrid grid = view.getState().getGrid();
		edt(() -> {
			// The existing border between lands 0 and 1 is removed first, so Add Border starts
			// from no zone for that pair.
			grid.removeZone(0, 1);
			click(view, "Add Border");
			// The first press at 100,51, on the line between the two lands, selects the pair 0,1;
			// the next presses add border points at y 20 and y 80.
			press(view, 100, 51);
			assertEquals(List.of(0, 1), view.mapPanel.getSelection());
			press(view, 100, 20);
			press(view, 100, 80);
			assertEquals(2, grid.getZone(0, 1).getPoints().size());
			click(view, "Delete Border");
			press(view, 100, 51);
			// Delete Border: the pair is selected again, then each press near a point deletes it,
			// and deleting the last point removes the zone itself.
			press(view, 100, 25);
			assertEquals(80, grid.getZone(0, 1).getPoints().get(0).getY());
			press(view, 100, 80);
			assertNull(grid.getZone(0, 1));
		});
	}

	static File image(int width, int height) throws Exception {
		File file = dir.resolve(width + "x" + height + ".png").toFile();
		ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "png", file);
		return file;
	}

	@Test
	void mapSettingsSetTheGridZoomAndImageAndExportTheBorders() throws Exception {
		GameView view = edit(TestMaps.smallMap());
		GameFile file = view.holder.getCurrentGame();
		File tooNarrow = image(800, 900);
		File fits = image(1024, 768);
		File borders = dir.resolve("borders.png").toFile();
		later(() -> click(view, "Settings..."));
		SettingsPanel settings = showing(SettingsPanel.class);
		edt(() -> {
			List<JFormattedTextField> fields = all(settings, JFormattedTextField.class);
			// A zoom of 2.0 doubles the 900 in the first field, which gives the map panel's
			// preferred width of 1800 checked after OK; the 500 returns as the height of the
			// exported borders image.
			fields.get(0).setText("900");
			fields.get(1).setText("500");
			fields.get(1).postActionEvent();
			fields.get(2).setText("2.0");
			fields.get(2).postActionEvent();
			// The 800 by 900 image is refused with a message dialog, answered just below, and
			// leaves mapImage null.
			new MapImageLoader(new MapImageButtonListener(settings, null)).onFileSelected(tooNarrow);
		});
		answer(StandardDialog.class, d -> { }, DialogResult.OK);
		edt(() -> {
			assertNull(settings.mapImage);
			new MapImageLoader(new MapImageButtonListener(settings, null)).onFileSelected(fits);
			// The accepted 1024 by 768 image gives a preview 192 pixels high, a quarter of 768,
			// and a thumbnail 70 pixels wide.
			assertEquals(192, ImageIO.read(new java.io.ByteArrayInputStream(settings.mapPreview)).getHeight());
			assertEquals(70, ImageIO.read(new java.io.ByteArrayInputStream(settings.mapThumb)).getWidth());
			new SaveBorderImageCallback(new SaveBorderImageListener(settings, null, file, null)).onFileSelected(borders);
		});
		assertEquals(500, ImageIO.read(borders).getHeight());
		answer(SettingsPanel.class, d -> { }, DialogResult.OK);
		edt(() -> {
			assertEquals(1800, view.mapPanel.getPreferredSize().width);
			assertNotNull(file.getImage());
			view.save(file.getFile());
		});
		// Saving also writes a thumbnail next to the map file, named by appending .thumb.png.
		assertTrue(new File(file.getFile() + ".thumb.png").exists());
	}

	@Test
	void zonesAreAddedAndTakeInLands() throws Exception {
		GameView view = edit(TestMaps.smallMap());
		later(() -> click(view, "Add Zone..."));
		// Add Zone... asks for a name, and the new zone becomes entry 1 after the map's existing
		// zone.
		answer(NameDialog.class, d -> d.setText("East"), DialogResult.OK);
		later(() -> {
			click(view, "Zone Lands");
			press(view, 350, 50);
		});
		// Zone Lands on the land at 350,50 opens ZoneDialog; ticking in-zone adds land 3 to the
		// new zone, and the zone panel shows it as "Land 3".
		answer(ZoneDialog.class, d -> d.setInZone(true), DialogResult.OK);
		assertEquals("East", view.getState().getZoneList().get(1).getName());
		assertEquals(List.of(3), view.getState().getZoneList().get(1).getZones());
		assertEquals("Land 3", view.zonePanel.getModel().getElementAt(0));
	}

	@Test
	void aNewMapWhileAZoneIsSelectedIsShownWhole() throws Exception {
		GameView view = edit(TestMaps.smallMap());
		edt(() -> {
			// A flag profile is added and zone 0 selected, so New Map has to clear the zone panel
			// and the flag list while a selection is active.
			view.holder.getCurrentGame().getEntityInfo().add("Delta", null);
			view.updateView();
			view.zoneList.setSelectedIndex(0);
			click(view, "New Map");
			assertEquals(0, view.zonePanel.getModel().getSize());
			assertEquals(0, view.flagPanel.flagList.getModel().getSize());
			assertFalse(view.saveButton.isEnabled());
		});
	}

	@Test
	void scenariosAreMadeCopiedEditedSetUpAndDeleted() throws Exception {
		GameView view = edit(TestMaps.smallMap());
		EntityList scenarios = view.getState().getScenarioList();
		// New makes a third scenario, and Copy... duplicates it as the fourth (index 3), with a
		// (Copy) suffix on the name and one owner -1 per land.
		edt(() -> click(view, "New"));
		later(() -> click(view, "Copy..."));
		answer(NameDialog.class, d -> assertEquals("Scenario Name (Copy)", d.getEnteredName()), DialogResult.OK);
		assertEquals(List.of(-1, -1, -1, -1), scenarios.get(3).getOwners());
		later(() -> click(view, "Edit..."));
		answer(ScenarioEditDialog.class, d -> d.setScenarioName("Siege"), DialogResult.OK);
		assertEquals("Siege", scenarios.get(3).getName());

		edt(() -> view.scenarioList.setSelectedIndex(0));
		later(() -> {
			click(view, "Land Settings");
			press(view, 150, 50);
		});
		// Land Settings on land 1 at 150,50 gives it owner 2 and marks it assigned, which sets the
		// capital indexes to 0, 2, 1 and its troops to 900.
		answer(TerrainDialog.class, d -> {
			d.setOwner(2);
			d.setAssigned(true);
			d.setTroops(900);
		}, DialogResult.OK);
		assertEquals(2, scenarios.get(0).getOwners().get(1));
		assertEquals(List.of(0, 2, 1), scenarios.get(0).getCapitalIndexes());
		assertEquals(900, scenarios.get(0).getTroops().get(1));

		edt(() -> view.scenarioList.setSelectedIndex(3));
		later(() -> click(view, "Delete..."));
		// Delete... is confirmed with YES, which removes the fourth scenario and leaves three.
		answer(StandardDialog.class, d -> { }, DialogResult.YES);
		assertEquals(3, scenarios.size());
	}

	@Test
	void empiresAreAddedEditedFlaggedRelatedAndArmed() throws Exception {
		GameView view = edit(TestMaps.smallMap());
		Entity duel = view.getState().getScenarioList().get(1);
		EntityInfo profiles = view.holder.getCurrentGame().getEntityInfo();
		edt(() -> {
			FlagAddAction flags = new FlagAddAction(view.flagPanel, "Flag", profiles);
			// Each chosen flag file adds a profile named after the file without its extension,
			// giving Delta and Epsilon.
			new FlagChosenHandler(flags, null).onFileSelected(Files.copy(image(30, 20).toPath(), dir.resolve("Delta.png")).toFile());
			new FlagChosenHandler(flags, null).onFileSelected(Files.copy(image(30, 20).toPath(), dir.resolve("Epsilon.gif")).toFile());
			assertEquals(List.of("Delta", "Epsilon"), profiles.getNames());
			// Diplomacy list index 1 selects the duel scenario, so Add Empire appends Delta as its
			// third empire.
			view.diplomacyScenarioList.setSelectedIndex(1);
			click(view, "Add Empire");
			assertEquals("Delta", duel.getEntityNames().get(2));
		});
		later(() -> click(view, "Edit Empire..."));
		answer(EditDialog.class, d -> {
			// Index 1 in the empire's combo box switches it to Epsilon, and its gold is set to
			// 700.
			find(d, JComboBox.class, null).setSelectedIndex(1);
			d.setGold(700);
		}, DialogResult.OK);
		assertEquals(List.of("Alpha", "Beta", "Epsilon"), duel.getEntityNames());
		assertEquals(700, duel.getGold().get(2));

		later(() -> click(view, "Add Relation..."));
		answer(DiplomacyEntry.class, d -> {
			// Index 2 in the second combo box picks Epsilon as the other side of a relation with
			// Alpha, and the third sets it to AT_PEACE.
			all(d, JComboBox.class).get(1).setSelectedIndex(2);
			all(d, JComboBox.class).get(2).setSelectedItem(EntityKind.AT_PEACE);
		}, DialogResult.OK);
		assertEquals(List.of(EntityKind.AT_PEACE), duel.getRelationKinds());
		assertEquals("Alpha - Epsilon: AT_PEACE (0)", view.diplomacyList.getModel().getElementAt(0));

		edt(() -> {
			// +100 then -10 leave the third empire at 122 armies, so it started at 32.
			click(view.nation, "+100");
			click(view.nation, "-10");
		});
		assertEquals(122, duel.getArmies().get(2));
		edt(() -> view.save(view.holder.getCurrentGame().getFile()));
		// Saving shows a message dialog with one text pane, which is dismissed; reloading the
		// saved file shows both profiles were kept.
		answer(StandardDialog.class, d -> assertEquals(1, all(d, HtmlTextPane.class).size()), DialogResult.OK);
		GameFile saved = new GameFile(view.holder.getCurrentGame().getFile());
		saved.load();
		assertEquals(List.of("Delta", "Epsilon"), saved.getEntityInfo().getNames());
	}

	@Test
	void aCompleteMapIsTestPlayedAndAnIncompleteOneIsNot() throws Exception {
		GameFile map = new GameFile(install(TestMaps.smallMap(), 21));
		map.load();
		Controller controller = new Controller();
		edt(() -> {
			controller.start(new StartScreen());
			GameHolderScreen editor = new GameHolderScreen();
			editor.setCurrentGame(map);
			controller.navigateTo(editor);
			click(editor.getPanel(), "Test Play");
			// Test Play opens a GamePlayScreen with the map's first empire, Alpha, as the player,
			// and that game stays out of the game registry.
			assertEquals("Alpha", ((GamePlayScreen) controller.getScreen()).getHandle().getDirector().getPlayer().getName());
			assertFalse(App.getGameRegistry().getGames().contains(((GamePlayScreen) controller.getScreen()).getHandle()));
			// goBack returns to the very same editor screen object.
			controller.goBack();
			assertSame(editor, controller.getScreen());
			click(editor.getPanel(), "New Map");
		});
		// After New Map the map is incomplete, so Test Play shows a message dialog instead, and
		// the editor stays the current screen.
		later(() -> click(controller.getScreen().getPanel(), "Test Play"));
		answer(StandardDialog.class, d -> { }, DialogResult.OK);
		assertTrue(controller.getScreen() instanceof GameHolderScreen);
		edt(() -> {
			// back from the editor shows the main menu, whose back stays there
			controller.getScreen().goBack();
			controller.goBack();
			assertTrue(controller.getScreen() instanceof StartScreen);
		});
	}

	@Test
	void changingTheModeForgetsTheDrawingAndAResizeShowsTheMap() throws Exception {
		GameView view = edit(TestMaps.smallMap());
		edt(() -> {
			click(view, "Add Land");
			// Two presses in Add Land leave an unfinished outline of three points, and switching
			// to Add Link discards it.
			press(view, 500, 500);
			press(view, 600, 500);
			assertEquals(3, view.mapPanel.getPoints().size());
			click(view, "Add Link");
			assertEquals(0, view.mapPanel.getPoints().size());
			view.getState().getZoneList().add(new Relation());
			// A resize event refreshes the zone list from the model, which now holds two zones
			// after adding a Relation.
			view.dispatchEvent(new ComponentEvent(view, ComponentEvent.COMPONENT_RESIZED));
			assertEquals(2, view.zoneList.getModel().getSize());
		});
	}
}
