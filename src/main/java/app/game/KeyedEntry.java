package app.game;

/**
 * A value under a number (in a sync's result: an entry's name under the version that wrote it).
 */
public class KeyedEntry {

	private final long key;
	/**
	 * Stored as given; neither key nor value is checked or copied.
	 */
	private final Object value;

	public KeyedEntry(long key, Object value) {
		this.key = key;
		this.value = value;
	}

	public long getKey() {
		return key;
	}

	public Object getValue() {
		return value;
	}
}
