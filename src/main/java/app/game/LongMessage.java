package app.game;

/**
 * A message of an event stream that carries a long value (type 64).
 */
public class LongMessage implements Event {

	private long value;

	public long getValue() {
		return value;
	}

	public void setValue(long value) {
		this.value = value;
	}
}
