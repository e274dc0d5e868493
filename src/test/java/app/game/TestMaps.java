/*
 * Builds the shared fixtures: a small map, its scenarios, a started game, and a helper that
 * resolves one turn. smallMap fills the map's parallel lists by land index: names, terrains,
 * polygons and nodes. It links neighbours in both directions, then adds waters, a zone and two
 * scenarios. scenario fills per-empire lists and per-land lists whose lengths follow the empire
 * and owner arrays. game and resolve build on smallMap, so any change to the map affects every
 * test that uses them.
 */
package app.game;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Maps made by the tests: four lands in a row (0-1-2-3), a water touching lands 0 and 3 and a
 * second water linked to it, the borders, a zone, and two scenarios. In scenario 0 Alpha owns
 * lands 0 and 1, Beta land 2 and Gamma land 3; Alpha and Gamma are allied; a text event comes in
 * turn 1 and an economy upturn in turn 2.
 */
final class TestMaps {

	static GameState smallMap() {
		GameState map = GameState.createNew();
		map.setName("Row");
		map.setDescription("Four lands in a row.");
		map.setAuthor("tests");
		// Each land i is the square from x = i*100 to i*100+100, 100 high, with its node at the
		// centre; land 2, for example, spans 200 to 300 with node (250, 50).
		for (int i = 0; i < 4; i++) {
			map.getMap().getNames().add("Land " + i);
			MapTerrain land = new MapTerrain();
			land.setNeighbors(new EdgeList());
			land.setWaters(new Connections());
			map.getMap().getTerrains().add(land);
			map.getGrid().getPolygons().add(new PointList(Arrays.asList(new IntPair(i * 100, 0), new IntPair(i * 100 + 100, 0),
					new IntPair(i * 100 + 100, 100), new IntPair(i * 100, 100))));
			map.getGrid().getNodes().add(new IntPair(i * 100 + 50, 50));
			// From the second land on, each land is linked to the one before in both directions.
			// The shared edge at x = i*100 is stored as the zone between lands i-1 and i.
			if (i > 0) {
				EdgeList lands = map.getMap().getTerrains();
				lands.get(i).getNeighbors().add(lands.get(i - 1));
				lands.get(i - 1).getNeighbors().add(lands.get(i));
				Zone border = new Zone();
				border.setPoints(new PointList(Arrays.asList(new IntPair(i * 100, 0), new IntPair(i * 100, 100))));
				map.getGrid().setZone(i - 1, i, border);
			}
		}
		for (int i = 0; i < 2; i++) {
			NeighborHolder water = new NeighborHolder();
			water.setNeighbors(new Connections());
			map.getMap().getWaters().add(water);
			// The water points are (200, 150) and (200, 200), below the row of lands.
			map.getGrid().getWaterPoints().add(new IntPair(200, 150 + i * 50));
		}
		Connections waters = map.getMap().getWaters();
		// The two waters are linked to each other both ways, but only water 0 touches any land,
		// namely lands 0 and 3.
		waters.get(0).getNeighbors().add(waters.get(1));
		waters.get(1).getNeighbors().add(waters.get(0));
		map.getMap().getTerrains().get(0).getWaters().add(waters.get(0));
		map.getMap().getTerrains().get(3).getWaters().add(waters.get(0));
		Relation zone = new Relation();
		zone.setName("West");
		zone.setZones(new ArrayList<Integer>(Arrays.asList(0, 1)));
		map.getZoneList().add(zone);

		// Owners 0, 0, 1, 2 give Alpha lands 0 and 1, Beta land 2 and Gamma land 3. Capitals 0, 2
		// and 3 put each empire's capital on a land it owns.
		Entity first = scenario("Three Empires", new String[] {"Alpha", "Beta", "Gamma"}, new int[] {0, 0, 1, 2}, new int[] {0, 2, 3});
		// The four relation lists are parallel: entry 0 records an alliance of strength 40 from
		// empire 0 to empire 2.
		first.getRelationFrom().add(0);
		first.getRelationTo().add(2);
		first.getRelationKinds().add(EntityKind.ALLIANCE);
		first.getRelationStrengths().add(40);
		TextEvent text = new TextEvent();
		text.setText("The game begins.");
		text.setTurn(1);
		first.getEvents().add(text);
		EconomyEvent upturn = new EconomyEvent();
		upturn.setAdjustment(100);
		upturn.setTurn(2);
		first.getEvents().add(upturn);
		map.getScenarioList().add(first);
		// The duel splits the lands two and two, with the capitals at the two ends of the row.
		map.getScenarioList().add(scenario("Duel", new String[] {"Alpha", "Beta"}, new int[] {0, 0, 1, 1}, new int[] {0, 3}));
		return map;
	}

	/** A scenario: the empires with their capitals, the owner of each land (-1 for none). */
	static Entity scenario(String name, String[] empires, int[] owners, int[] capitals) {
		Entity s = new Entity();
		s.setName(name);
		s.setCode("");
		s.setDescription(name + ".");
		// There is one ruler name; the loop below gives ruler index 0 only to the first empire and
		// -1 to the others.
		s.setRulerNames(new ArrayList<String>(Arrays.asList("Ruler")));
		s.setEntityNames(new ArrayList<String>());
		s.setRulerIndexes(new ArrayList<Integer>());
		s.setColors(new ArrayList<Integer>());
		s.setPopulations(new ArrayList<Long>());
		s.setArmies(new ArrayList<Integer>());
		s.setCapitalIndexes(new ArrayList<Integer>());
		s.setGold(new ArrayList<Integer>());
		s.setFood(new ArrayList<Integer>());
		s.setTax(new ArrayList<Integer>());
		s.setTrade(new ArrayList<Integer>());
		for (int e = 0; e < empires.length; e++) {
			s.getEntityNames().add(empires[e]);
			s.getRulerIndexes().add(e == 0 ? 0 : -1);
			// Shifting the red mask by 8 bits per empire gives 0xff0000, 0x00ff00 and 0x0000ff for
			// the first three empires; a fourth would shift to 0.
			s.getColors().add(0xff0000 >> (8 * e));
			s.getPopulations().add(5000L);
			s.getArmies().add(32);
			s.getCapitalIndexes().add(capitals[e]);
			s.getGold().add(1000);
			s.getFood().add(10);
			s.getTax().add(80);
			s.getTrade().add(80);
		}
		s.setOwners(new ArrayList<Integer>());
		s.setTroops(new ArrayList<Integer>());
		s.setHasCastle(new ArrayList<Boolean>());
		s.setHasPort(new ArrayList<Boolean>());
		s.setHasFort(new ArrayList<Boolean>());
		s.setMinGold(new ArrayList<Integer>());
		s.setMaxGold(new ArrayList<Integer>());
		// Troops come from this four-entry table by land index, so owners must not list more than
		// four lands.
		int[] troops = {800, 500, 300, 200};
		for (int i = 0; i < owners.length; i++) {
			s.getOwners().add(owners[i]);
			s.getTroops().add(troops[i]);
			// Only land 0 gets a castle and a port.
			s.getHasCastle().add(i == 0);
			s.getHasPort().add(i == 0);
			s.getHasFort().add(false);
			s.getMinGold().add(20000);
			s.getMaxGold().add(50000);
		}
		s.setRelationFrom(new ArrayList<Integer>());
		s.setRelationTo(new ArrayList<Integer>());
		s.setRelationKinds(new ArrayList<EntityKind>());
		s.setRelationStrengths(new ArrayList<Integer>());
		s.setEvents(new EventList());
		s.setTags(new TagList());
		s.getTags().add(new NamedValue("small"));
		return s;
	}

	/** The game of scenario 0, started, with the user on Alpha. */
	static Game game() {
		GameState map = smallMap();
		// The player is assigned before start is called.
		Game game = map.createGame(1, map.getScenarioList().get(0));
		GameSetup.assignPlayer(game, game.getEntities().get(0), Difficulty.EASY);
		game.start();
		return game;
	}

	/** Resolves the turn with the orders, each given by the empire of the index. */
	static void resolve(Game game, int empire, EntityAction... orders) {
		List<EntityAction> list = new ArrayList<EntityAction>();
		for (EntityAction order : orders) {
			// Every order gets the same empire and a sequence equal to its position in the list
			// (0, 1, 2 and so on) before the whole list is resolved in one call.
			order.setEntity(empire);
			order.setSequence(list.size());
			list.add(order);
		}
		game.resolve(list);
	}
}
