package app.game;

import java.util.TimerTask;

/**
 * Stands for the game server's turn watchdog: every 10 seconds it brings the realms up to date.
 */
public class Watchdog extends TimerTask {

	/** The time between two runs, in milliseconds. */
	static final long PERIOD = 10000;

	private final ServerStandIn server;
	private volatile WatchdogReport report;

	Watchdog(ServerStandIn server) {
		this.server = server;
	}

	public void run() {
		long time = System.currentTimeMillis();
		server.update(time);
		report = new WatchdogReport(new CurrentDate(time));
	}

	WatchdogReport getReport() {
		return report;
	}
}
