/*
 * Tests turn resolution on games built by TestMaps. Each test gives orders to TestMaps.resolve and
 * then checks what one turn end produced: troops, peasants, buildings, owners, money, diplomacy,
 * inbox reports and game over. The helpers building, move and inbox keep the order setup and the
 * report lookups short. Two tests leave resolution aside: one checks the order of ActionComparator
 * and one checks a game made from a generated scenario.
 */
package app.game;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.Test;

class GameTest {

	/**
	 * The province is an index into the game's province list, the same index that p.get(n) uses in
	 * the assertions.
	 */
	private static BuildingAction building(int province, BuildingType type) {
		BuildingAction order = new BuildingAction();
		order.setProvince(province);
		order.setBuilding(type);
		return order;
	}

	/**
	 * No check is made here; canApply decides later whether the move is allowed, as the last
	 * assertion of armiesMoveAndFight shows.
	 */
	private static MoveAction move(int from, int to, int military) {
		MoveAction order = new MoveAction();
		order.setFrom(from);
		order.setTo(to);
		order.setMilitary(military);
		return order;
	}

	/**
	 * Substring match over every report, so a check passes when any report contains the text
	 * anywhere; an empty inbox gives false.
	 */
	private static boolean inbox(Empire empire, String text) {
		for (Report report : empire.getInbox()) {
			if (report.getText().contains(text)) {
				return true;
			}
		}
		return false;
	}

	@Test
	void deploymentsBuildingsAndDisbandingHappenAtTurnEnd() {
		Game game = TestMaps.game();
		Empire alpha = game.getEntities().get(0);
		ProvinceList p = game.getProvinces();
		DisbandAction disband = new DisbandAction();
		disband.setProvince(0);
		disband.setMilitary(50);
		// All five orders resolve in one turn end: 100 and then 50 soldiers into Land 1, a
		// fortification in Land 0, a tower in Land 1 and 50 soldiers disbanded from Land 0.
		TestMaps.resolve(game, 0, TroopDeployment.create(game, alpha, 0, p.get(1), 100), TroopDeployment.create(game, alpha, 1, p.get(1), 50),
				building(0, BuildingType.FORTIFICATION), building(1, BuildingType.TOWER), disband);

		// the second deployment into the same province merges into the first
		assertEquals(650, p.get(1).getTroops());
		assertEquals(19850, p.get(1).getPeasants());
		assertTrue(p.get(0).isFortified());
		assertTrue(p.get(1).hasTower());
		// The disband of 50 shows up in both the troop count and the peasant count of Land 0.
		assertEquals(750, p.get(0).getTroops());
		assertEquals(20050, p.get(0).getPeasants());
		// 1000 - 300 soldiers - 500 fortification - 300 tower, then 800 tax - 140 upkeep
		assertEquals(560, alpha.getMoney());
		// A single resolve moves the turn counter to 2.
		assertEquals(2, game.getTurn());
	}

	@Test
	void supportSabotageAndEspionageHappenAtTurnEnd() {
		Game game = TestMaps.game();
		Empire alpha = game.getEntities().get(0);
		Empire beta = game.getEntities().get(1);
		Empire gamma = game.getEntities().get(2);
		// Land 1 is given to Beta so that the sabotage and espionage against objective 1 hit an
		// empire other than Alpha; the report below names Beta.
		game.getProvinces().get(1).setOwner(beta);
		SabotageAction sabotage = new SabotageAction();
		sabotage.setObjective(1);
		sabotage.setSabotage(AttackMode.REVOLT);
		EspionageReport espionage = new EspionageReport();
		espionage.setObjective(1);
		espionage.setEspionage(EspionageType.WEALTH);
		MonetarySupportAction support = new MonetarySupportAction();
		// Recipient 2 is Gamma's index in getEntities.
		support.setRecipient(2);
		support.setMoney(200);
		TestMaps.resolve(game, 0, sabotage, espionage, support);

		// the revolt frees Beta's province that is not its capital
		assertNull(game.getProvinces().get(1).getOwner());
		assertTrue(inbox(beta, "revolt in Land 1"));
		assertTrue(inbox(alpha, "Espionage report - WEALTH\nEmpire: Beta"));
		assertTrue(inbox(alpha, "Monetary support sent: 200"));
		assertTrue(inbox(gamma, "Monetary support received: 200"));
		// 1000 - 500 revolt - 50 spy - 200 support, then 400 tax - 80 upkeep
		assertEquals(570, alpha.getMoney());
		// Gamma starts with 1000, gets 200 support and 400 tax, and pays 20 upkeep, so 1580.
		assertEquals(1000 + 200 + 400 - 20, gamma.getMoney());
	}

	@Test
	void requestIsAnsweredTheTurnAfter() {
		Game game = TestMaps.game();
		Empire alpha = game.getEntities().get(0);
		Empire beta = game.getEntities().get(1);
		DiplomacyRequest request = new DiplomacyRequest();
		request.setRequest(RequestType.PEACE);
		MessageAction send = new MessageAction();
		send.setRecipient(1);
		send.setMessage(request);
		TestMaps.resolve(game, 0, send);
		// assertSame shows that Beta holds the very request object that was sent.
		assertSame(request, beta.getInquiries().get(0));
		assertTrue(alpha.getInbox().contains(request) && beta.getInbox().contains(request));

		// In the next resolve Beta answers its inquiry at index 0 with true, and the "Request
		// Accepted" report below confirms the acceptance. Both sides become AT_PEACE and the
		// inquiry is removed.
		TestMaps.resolve(game, 1, InquiryCommand.create(game, beta, 0, request, true));
		assertEquals(EntityKind.AT_PEACE, alpha.getDiplomacy().getRelation(beta));
		assertEquals(EntityKind.AT_PEACE, beta.getDiplomacy().getRelation(alpha));
		assertTrue(inbox(alpha, "Request Accepted: Peace"));
		assertTrue(beta.getInquiries().isEmpty());
	}

	@Test
	void armiesMoveAndFight() {
		Game game = TestMaps.game();
		Empire alpha = game.getEntities().get(0);
		Empire beta = game.getEntities().get(1);
		ProvinceList p = game.getProvinces();
		// The worked numbers below count fortified defenders at 1.5 times: 300 count as 450 and
		// 167 as 250.5.
		p.get(2).setFortified(true);
		List<String> arrivals = new ArrayList<String>();
		// Each arrival is recorded as the province name, the battle result (or "-" when no battle
		// took place) and the stacking flag, in the order the moves resolve.
		game.addProvinceCallback((province, battle, stacking) -> arrivals.add(province.getName() + " "
				+ (battle == null ? "-" : battle.isWon()) + " " + stacking));
		// 200 against 300 fortified (450) lose; 300 against the 167 left (250.5) win; 100 join Land 1
		TestMaps.resolve(game, 0, move(1, 2, 200), move(1, 2, 300), move(0, 1, 100));

		// Two battles at Land 2 come first, then the peaceful join at Land 1, which is the only
		// arrival with stacking true.
		assertEquals(List.of("Land 2 false false", "Land 2 true false", "Land 1 - true"), arrivals);
		assertSame(alpha, p.get(2).getOwner());
		assertEquals(50, p.get(2).getTroops());
		assertEquals(100, p.get(1).getTroops());
		// Losing Land 2 leaves Beta with no capital and marks it dead.
		assertNull(beta.getCapital());
		assertTrue(beta.isDead());
		assertTrue(inbox(beta, "Battle of Land 2: lost against Alpha."));
		// Gamma is Alpha's ally: no attack
		assertFalse(move(2, 3, 10).canApply(game));
	}

	@Test
	void ordersRunInTheirTierAndTheGameEndsWithRanks() {
		Game game = TestMaps.game();
		Empire alpha = game.getEntities().get(0);
		ProvinceList p = game.getProvinces();
		// the move is given first, but the deployment it needs runs first
		TestMaps.resolve(game, 0, move(1, 2, 800), TroopDeployment.create(game, alpha, 1, p.get(1), 300));
		assertSame(alpha, p.get(2).getOwner());
		assertTrue(inbox(alpha, "The game begins."));
		assertFalse(game.isOver());

		// Land 3 is handed to Alpha with no battle, and that is enough for the next resolve to end
		// the game.
		p.get(3).setOwner(alpha);
		// A resolve with no orders still runs the end-of-turn checks.
		TestMaps.resolve(game, 0);
		assertTrue(game.isOver());
		// The turn stays at 2, so the resolve that ends the game does not advance it.
		assertEquals(2, game.getTurn());
		FactionRankingList ranks = game.getVictoryCondition().getRankedPlayers();
		assertSame(alpha, ranks.get(0).getFaction());
		// Alpha ranks 1 and the other two share rank 2, so tied empires get the same rank.
		assertEquals(Arrays.asList(1, 2, 2), Arrays.asList(ranks.get(0).getRank(), ranks.get(1).getRank(), ranks.get(2).getRank()));
		assertTrue(inbox(alpha, "The game is over. Your rank: 1."));
	}

	@Test
	void armyActionsSortBeforeUnknownOnesAndEqualOnesStay() {
		Game game = TestMaps.game();
		// An action that ActionComparator does not recognise, with no cost and no effect.
		EntityAction unknown = new EntityAction() {
			public int getRequiredAmount() {
				return 0;
			}

			protected void applyEffect(Game game) {
			}
		};
		MoveAction first = move(0, 1, 1);
		MoveAction second = move(1, 0, 1);
		List<EntityAction> orders = new ArrayList<EntityAction>(Arrays.asList(unknown, first, second));
		ActionComparator comparator = new ActionComparator(game, Arrays.asList(2, 1, 1), game.getEntities());
		// Collections.sort is stable, so the two moves, which compare equal, keep their given
		// order while the unknown action goes last.
		Collections.sort(orders, comparator);
		assertEquals(Arrays.asList(first, second, unknown), orders);
		// Equal in both directions, so the comparator does not order moves by their provinces.
		assertEquals(0, comparator.compare(first, second));
		assertEquals(0, comparator.compare(second, first));
	}

	@Test
	void generatedScenarioMakesAGame() {
		GameState map = TestMaps.smallMap();
		// Both calls get 2, which matches the two empires whose capitals are checked below.
		Game game = map.createGame(2, map.createScenario(2));
		assertEquals(2, game.getEntities().size());
		for (Empire empire : game.getEntities()) {
			assertSame(empire, empire.getCapital().getOwner());
			assertEquals(500, empire.getCapital().getTroops());
		}
	}
}
