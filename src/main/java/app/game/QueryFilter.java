package app.game;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Values by FilterKey: a game's state, or a filter on it. A filter and a mask select the games
 * whose flags equal the filter's on every key the mask sets.
 */
public class QueryFilter implements Serializable {

	/**
	 * Keys are FilterKeys. A value may be any object, but matching only asks whether it is
	 * Boolean.TRUE.
	 */
	private final Map values = new HashMap();

	public void set(FilterKey key, Object value) {
		values.put(key, value);
	}

	public Object get(FilterKey key) {
		return values.get(key);
	}

	/** True where the key is set to true. */
	public boolean has(FilterKey key) {
		// A missing key, false and a non-Boolean value all count as not set.
		return Boolean.TRUE.equals(values.get(key));
	}

	/** True where this state equals the filter on every key the mask sets (a null mask: all). */
	public boolean matches(QueryFilter filter, QueryFilter mask) {
		// With mask {A: true, B: false}, only A is compared.
		return mask == null || matches(filter, mask.values, true);
	}

	/** True where this state equals the filter on every key the filter sets. */
	public boolean matches(QueryFilter filter) {
		// Every key in the filter is compared, even one set to false, which then requires this
		// state not to be true.
		return matches(filter, filter.values, false);
	}

	private boolean matches(QueryFilter filter, Map keys, boolean setOnly) {
		for (Iterator i = keys.keySet().iterator(); i.hasNext(); ) {
			FilterKey key = (FilterKey) i.next();
			if ((!setOnly || Boolean.TRUE.equals(keys.get(key))) && has(key) != filter.has(key)) {
				return false;
			}
		}
		return true;
	}
}
