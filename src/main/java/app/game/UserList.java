package app.game;

import java.util.ArrayList;

/**
 * Players' profiles.
 */
public class UserList extends ArrayList<Profile> {

	/** The profile of the player with that id, or null. */
	public Profile getUser(long id) {
		for (int i = 0; i < size(); i++) {
			// The first match wins, found by a linear scan.
			if (get(i).getId() == id) {
				return get(i);
			}
		}
		return null;
	}
}
