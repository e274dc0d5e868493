/*
 * Checks that GameSerializer writes a map as UTF-8 text and that reading it back and saving again
 * gives the same text. The checks cover line breaks and backslashes in descriptions, the links
 * between lands, waters and zones, and scenario data. collectErrors is also checked for the
 * messages an incomplete or broken map produces.
 */
package app.game;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.List;

import org.junit.jupiter.api.Test;

class GameSerializerTest {

	private static String save(GameState map) throws Exception {
		// Serializes into memory and decodes as UTF-8, so two saves can be compared as strings.
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		GameSerializer.save(out, map);
		return out.toString("UTF8");
	}

	@Test
	void mapSavesAndLoadsTheSame() throws Exception {
		GameState map = TestMaps.smallMap();
		assertEquals(List.of(), map.collectErrors());
		// A real newline next to a literal backslash-n, and a CRLF below, must both come back
		// unchanged.
		map.setDescription("Two lines,\nthe second with \\n");
		map.getScenarioList().get(0).setDescription("A\r\nB");
		String text = save(map);
		GameState loaded = GameSerializer.load(new ByteArrayInputStream(text.getBytes("UTF8")));
		// Saving the loaded map yields the identical text, so the round trip loses nothing.
		assertEquals(text, save(loaded));
		assertEquals("Two lines,\nthe second with \\n", loaded.getDescription());
		assertEquals("A\r\nB", loaded.getScenarioList().get(0).getDescription());

		EdgeList lands = loaded.getMap().getTerrains();
		// assertSame shows that neighbors and waters point to the same objects held in the map's
		// lists.
		assertSame(lands.get(1), lands.get(2).getNeighbors().get(0));
		assertSame(loaded.getMap().getWaters().get(0), lands.get(3).getWaters().get(0));
		assertSame(loaded.getMap().getWaters().get(1), loaded.getMap().getWaters().get(0).getNeighbors().get(0));
		assertEquals(2, loaded.getGrid().getZone(2, 1).getPoints().size());
		assertEquals(List.of(0, 1), loaded.getZoneList().get(0).getZones());
		Entity scenario = loaded.getScenarioList().get(0);
		assertEquals(List.of("Alpha", "Beta", "Gamma"), scenario.getEntityNames());
		assertEquals(EntityKind.ALLIANCE, scenario.getRelationKinds().get(0));
		assertEquals("The game begins.", ((TextEvent) scenario.getEvents().get(0)).getText());
		assertEquals(100, ((EconomyEvent) scenario.getEvents().get(1)).getAdjustment());
		assertEquals("Duel", loaded.getScenarioList().get(1).getName());
	}

	@Test
	void incompleteMapListsWhatIsMissing() {
		// A new empty map reports these four errors in this order.
		GameState map = GameState.createNew();
		assertEquals(List.of("Map has no name.", "Map has no description.", "Map has no scenarios defined.", "Map has no zones defined."),
				map.collectErrors());

		map = TestMaps.smallMap();
		// The four changes below produce the four messages asserted after them, in the order
		// collectErrors lists them.
		map.getGrid().removeZone(1, 2);
		map.getGrid().getNodes().set(1, new IntPair(60, 60));
		map.getScenarioList().get(1).getCapitalIndexes().set(1, -1);
		map.getZoneList().get(0).getZones().clear();
		assertEquals(List.of("The province info boxes for province \"Land 0\" and \"Land 1\" are too close together.",
				"Map has border points missing.",
				"Scenario \"Duel\" has no ruler position defined for empire \"Beta\".",
				"Zone \"West\" has no provinces."), map.collectErrors());
	}
}
