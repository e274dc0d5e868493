package app.game;

/**
 * Stands for the game server's ranking: the winners of the games.
 */
public class Ranking {

	private final ServerStandIn server;

	Ranking(ServerStandIn server) {
		this.server = server;
	}

	/**
	 * At most count of the winners up to the date, skipping the latest from; the earliest first.
	 */
	public WinnerList getTop(CurrentDate date, long from, long count) {
		WinnerList winners = server.getWinners();
		for (int i = winners.size() - 1; i >= 0; i--) {
			if (winners.get(i).getDate().isAfter(date)) {
				winners.remove(i);
			}
		}
		int end = (int) Math.max(0, winners.size() - from);
		WinnerList top = new WinnerList();
		top.addAll(winners.subList((int) Math.max(0, end - count), end));
		return top;
	}
}
