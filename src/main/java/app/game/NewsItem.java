package app.game;

/**
 * A news entry: its date and its text (HTML).
 */
public class NewsItem extends ListItem {

	/**
	 * Both are fixed at construction.
	 */
	private final CurrentDate date;
	private final String text;

	public NewsItem(CurrentDate date, String text) {
		this.date = date;
		this.text = text;
	}

	public CurrentDate getDate() {
		return date;
	}

	public String getText() {
		return text;
	}
}
