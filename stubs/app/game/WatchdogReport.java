package app.game;

/**
 * Stands for the game server's report of a watchdog run: the date of the turn it ran for.
 */
public class WatchdogReport {

	private final CurrentDate turnDate;

	WatchdogReport(CurrentDate turnDate) {
		this.turnDate = turnDate;
	}

	public CurrentDate getTurnDate() {
		return turnDate;
	}
}
