package app.game;

/**
 * An item holding one value.
 */
public class DataItem {

	/**
	 * Holds any value, null included; readers cast it themselves.
	 */
	private Object value;

	public Object getValue() {
		return value;
	}

	public void setValue(Object value) {
		this.value = value;
	}
}
