/*
 * Checks the remote services over the wire against the loopback game server that LobbyTest.connect
 * starts. It covers paged news history, refusal of a wrong login, and fetching a game at its
 * revision. The login set on the session is read on each request, so changing it later changes the
 * outcome of calls on the same log.
 */
package app.game;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

/**
 * The wire-protocol services against the game server stand-in on loopback.
 */
class RemoteServicesTest {

	@Test
	void historyPagesComeOverTheWireAndAWrongLoginIsRefused() throws Exception {
		Session session = LobbyTest.connect();
		EventLog news = session.getLog(ServerStandIn.NEWS);
		assertEquals(2, news.size());
		// A slice starting at index 1 and asking for 5 items gets only the one item left of the
		// two.
		HistoryPage page = news.slice(1, 5);
		assertEquals(1, page.size());
		assertTrue(((NewsItem) page.get(0)).getText().contains("Tourney"));

		session.getLogin().setLogin("alice", "wrong", null);
		// The size call itself throws once the password is wrong, so the log asks the server again
		// on each call.
		assertEquals("error.WrongLogin[i18n]: Wrong user name or password.", assertThrows(ServiceException.class, () -> news.size()).getMessage());
		session.getLogin().setLogin("alice", "alice123", null);
		// The server does not know log 7, so even a correct login fails.
		assertThrows(ServiceException.class, () -> session.getLog(7).size());
	}

	@Test
	void aGameComesAtItsRevision() throws Exception {
		LobbyTest.connect();
		PlayerList login = new PlayerList();
		login.setLogin("bob", "bob123", null);
		GameServer game = new AbstractRemoteStub(new ConnectionPool("game/5")) {};
		// The revision fetched first is the one that request accepts; asking with one higher is
		// refused as a changed game.
		long revision = game.fetchRevision();
		Game record = game.request(login, revision);
		assertEquals(5, record.getId());
		assertEquals("Casual Battle", record.getName());
		assertEquals(4, FilterKey.getTurn(record));
		assertTrue(record.getState().has(FilterKey.STARTED));
		assertEquals("error.GameChanged[i18n]: The game has changed since. Please load it again.",
				assertThrows(ServiceException.class, () -> game.request(login, revision + 1)).getMessage());
	}
}
