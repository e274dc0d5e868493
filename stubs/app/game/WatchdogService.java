package app.game;

import java.util.Timer;

/**
 * Stands for the game server's watchdogs: the jobs it runs on a timer. Watchdog 1 is the turn
 * watchdog.
 */
public class WatchdogService {

	private final Watchdog turns;

	WatchdogService(ServerStandIn server) {
		turns = new Watchdog(server);
	}

	void start() {
		new Timer("Watchdog", true).schedule(turns, 0, Watchdog.PERIOD);
	}

	/** The watchdog with that id, or null. */
	public Watchdog getWatchdog(long id) {
		return id == 1 ? turns : null;
	}

	/** The report of the watchdog's last run, or null before its first. */
	public WatchdogReport getReport(PlayerSlot account, Watchdog watchdog) {
		return watchdog.getReport();
	}
}
