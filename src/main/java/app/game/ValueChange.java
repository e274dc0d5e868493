package app.game;

/**
 * A value that has changed, as ValueListeners are told it.
 */
public class ValueChange {

	private final Object value;

	/**
	 * Only the new value is carried, not the old one.
	 */
	public ValueChange(Object value) {
		this.value = value;
	}

	/**
	 * The new value.
	 */
	public Object getValue() {
		return value;
	}
}
