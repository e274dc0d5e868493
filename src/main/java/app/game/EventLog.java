package app.game;

import java.io.IOException;

/**
 * A history the server keeps (the news are history 1), read page by page from its history
 * service.
 */
public class EventLog {

	private final RemoteHistoryService service;
	private final PlayerList login;
	private final long id;

	public EventLog(RemoteHistoryService service, PlayerList login, long id) {
		this.service = service;
		this.login = login;
		this.id = id;
	}

	/** The number of entries. */
	public long size() throws IOException {
		// A slice of zero entries is asked for only to read the total it carries.
		return slice(0, 0).getTotal();
	}

	/** At most count entries from the given one on, the earliest first. */
	public HistoryPage slice(long from, long count) throws IOException {
		DataItem filter = new DataItem();
		// The filter value is this history's id, which selects the history to read.
		filter.setValue(Long.valueOf(id));
		return service.queryMap(login, filter, from, count);
	}
}
