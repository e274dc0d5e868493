/*
 * Exercises, on a live session, the per-account entries kept through EntityGateway and a message
 * sent by one account's messenger and later found in another account's inbox. Each test logs in
 * through online, which points the data folder at the shared temporary directory, sets up the
 * environment once and loads resources before it connects.
 */
package app.game;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The library parts with no caller in the program, against the game server stand-in: an account's
 * entries through EntityGateway, and a message posted through the messenger (BackgroundTask).
 */
class EntityGatewayTest {

	/**
	 * Static, so both tests and the environment, which is initialized only once, share one folder.
	 */
	@TempDir
	static Path dir;

	static Session online(String name) throws Exception {
		// The property is set before initialization and loading so that both read from the
		// temporary folder.
		System.setProperty("application.data.dir", dir.toString());
		// The environment is initialized only while no instance exists, so a second login in the
		// same run reuses it.
		if (AppEnvironment.getInstance() == null) {
			AppEnvironment.initialize();
		}
		ResourceLoader.load();
		Session session = LobbyTest.connect();
		LobbyTest.login(session, name);
		return session;
	}

	@Test
	void entriesAreWrittenReadAndSyncedByVersionForTheAccountAlone() throws Exception {
		Session alice = online("alice");
		EntityGateway gateway = new EntityGateway(alice.getEntityStore(), new SessionHolder());
		EntityCategory seen = gateway.keyOf("seen");
		gateway.write(seen, "intro");
		assertEquals("intro", gateway.read(seen, "intro").getText());
		assertNull(gateway.read(seen, "outro").getText());
		// The two syncs together return the two entries written, and the second holds only outro.
		// A third sync with no write in between returns nothing.
		SyncResult first = gateway.sync(seen);
		gateway.write(seen, "outro");
		SyncResult second = gateway.sync(seen);
		assertEquals(2, first.size() + second.size());
		assertEquals(java.util.List.of("outro"), second.collectByKey(second.getVersion()));
		assertEquals(0, gateway.sync(seen).size());

		// A second account on its own server connection asks for alice's entry by her account key,
		// and the store refuses with ServiceException.
		Session bob = new Session(ServerStandIn.start());
		LobbyTest.login(bob, "bob");
		assertThrows(ServiceException.class, () -> bob.getEntityStore().read(bob, seen, new EntryKey(alice.getAccount(), "intro")));
	}

	@Test
	void theMessengerPostsAMessageToThePlayersInTheBackground() throws Exception {
		Session alice = online("alice");
		BondSet friends = new BondSet();
		friends.add(alice.getUserService().findByName("bob").getPlayer());
		alice.getMessenger().sendMessage(friends, "Join Duel", "Come and play!");
		Session bob = new Session(ServerStandIn.start());
		LobbyTest.login(bob, "bob");
		// Delivery happens in the background, so bob's inbox is polled until its first subject
		// matches. A ServiceException while polling counts as not yet delivered.
		LobbyTest.await(() -> {
			try {
				return !bob.getMail().getInbox().isEmpty() && bob.getMail().getInbox().get(0).getSubject().equals("Join Duel");
			} catch (ServiceException e) {
				return false;
			}
		});
	}
}
