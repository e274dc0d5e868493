package app.game;

import java.util.ArrayList;
import java.util.List;

/**
 * The empire profiles of a map: the names its empires may take, each with its flag (PNG bytes).
 */
public class EntityInfo {

	private final List<String> names = new ArrayList<String>();
	private final List<byte[]> flags = new ArrayList<byte[]>();

	public List<String> getNames() {
		return names;
	}

	/** Per name: its flag. */
	public List<byte[]> getFlags() {
		return flags;
	}

	/** Adds the name with its flag, or gives a name already there the new flag. */
	public void add(String name, byte[] flag) {
		// The names and flags lists stay parallel: a known name keeps its index and only its flag
		// changes.
		int i = names.indexOf(name);
		if (i >= 0) {
			flags.set(i, flag);
		} else {
			// Both lists grow together, so flag i always belongs to name i.
			names.add(name);
			flags.add(flag);
		}
	}
}
