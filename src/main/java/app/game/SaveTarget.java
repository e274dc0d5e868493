package app.game;

/**
 * Where an edit form's values are saved.
 */
public interface SaveTarget {

	/** Saves the values; a failure throws with the message to show. */
	void save(String name, Object type, Object size, Object mode, String value, String limit, String extra) throws Exception;
}
