package app.game;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * An empire's relations to the other empires: the kind of each (none means war), its strength and,
 * for a cease-fire, the turns it still lasts.
 */
public class Diplomacy implements Serializable {

	/**
	 * War is kept as no entry, so an empire never set counts as at war.
	 */
	private Map<Empire, EntityKind> status = new HashMap<Empire, EntityKind>();
	private Map<Empire, Integer> strength = new HashMap<Empire, Integer>();
	private Map<Empire, Integer> duration = new HashMap<Empire, Integer>();

	/** The relation to the other empire, or null for war. */
	public EntityKind getRelation(Empire other) {
		return status.get(other);
	}

	/** Sets the relation to the other empire; null means war. */
	public void setStatus(Empire other, EntityKind kind) {
		if (kind == null) {
			// Removing rather than storing null keeps war as the absence of an entry.
			status.remove(other);
		} else {
			status.put(other, kind);
		}
	}

	public int getStrength(Empire other) {
		Integer value = strength.get(other);
		// A missing strength reads as 0.
		return value == null ? 0 : value.intValue();
	}

	public void setStrength(Empire other, int value) {
		strength.put(other, value);
	}

	/** The turns a cease-fire with the other empire still lasts. */
	public int getDuration(Empire other) {
		Integer value = duration.get(other);
		return value == null ? 0 : value.intValue();
	}

	public void setDuration(Empire other, int turns) {
		duration.put(other, turns);
	}

	/** A turn has passed: each cease-fire lasts a turn less, and one that ends means war again. */
	public void countDown() {
		// An explicit iterator lets an ended cease-fire be removed during the loop without
		// ConcurrentModificationException.
		Iterator<Map.Entry<Empire, EntityKind>> i = status.entrySet().iterator();
		while (i.hasNext()) {
			Map.Entry<Empire, EntityKind> entry = i.next();
			if (entry.getValue() == EntityKind.CEASE_FIRE) {
				// E.g. a cease-fire with 1 turn left reaches 0 here and ends now; with no duration
				// set it reaches -1 and ends too.
				int left = getDuration(entry.getKey()) - 1;
				duration.put(entry.getKey(), left);
				if (left <= 0) {
					i.remove();
				}
			}
		}
	}
}
