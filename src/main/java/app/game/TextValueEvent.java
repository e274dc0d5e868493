package app.game;

/**
 * A typed event of an event stream that carries a number and a text (type 11); the scenario's text
 * event is TextEvent.
 */
public class TextValueEvent extends SingleEvent {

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
