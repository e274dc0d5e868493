package app.game;

/**
 * A typed event of an event stream that carries a number and a long value (type 10).
 */
public class LongValueEvent extends SingleEvent {

	private long value;

	public long getValue() {
		return value;
	}

	public void setValue(long value) {
		this.value = value;
	}
}
