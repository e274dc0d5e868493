package app.game;

/**
 * A page of a history: its entries and the number of entries in the whole history.
 */
public class HistoryPage extends ItemList {

	/**
	 * The size of the whole history, not of this page.
	 */
	private final long total;

	public HistoryPage(long total) {
		this.total = total;
	}

	public long getTotal() {
		return total;
	}
}
