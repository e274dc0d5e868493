/*
 * Stores, lists and counts condition entries for one host id in a condition store, and each call
 * passes the session's current login.
 */
package app.game;

import java.io.IOException;

public class ServerAccess {
	
	private ConditionStore store;
	private Session session;
	private long hostId;
	
	public ServerAccess(ConditionStore store, Session session, long hostId) {
		this.store = store;
		this.session = session;
		this.hostId = hostId;
	}
	
	public PlayerSlot getUser() {
		// Looked up on each call, so it follows the session's current login.
		return session.getLogin().getUser();
	}

	/**
	 * Builds a condition stamped with the current user and date, stores it, and returns that same
	 * object.
	 */
	public Condition send(String line) throws StoreException, IOException {
		Condition cond = new Condition();
		cond.setUser(getUser());
		cond.setDate(new CurrentDate());
		cond.setText(line);
		store.storeEntry(session.getLogin(), hostId, cond);
		return cond;
	}
	
	public EntryList fetch(long start, long end) throws IOException {
		return store.listEntries(session.getLogin(), hostId, start, end);
	}
	
	public long countAfter(CurrentDate date) throws IOException {
		return store.countEntries(session.getLogin(), hostId, date);
	}
}
