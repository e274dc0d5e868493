package app.game;

/**
 * A message of an event stream that carries a text (type 66).
 */
public class TextMessage implements Event {

	private String text;

	/**
	 * The text carried; null until set.
	 */
	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}
}
