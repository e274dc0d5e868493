package app.game;

import java.util.ArrayList;

/**
 * The profiles of a game's players (also called profiles).
 */
public class ProfileList extends ArrayList<Profile> {

	/** The profile of the player, or null. */
	public Profile getProfile(Bond player) {
		if (player != null) {
			for (Profile profile : this) {
				// Matched by id, not by identity; if ids repeat, the first match wins.
				if (profile.getId() == player.getId()) {
					return profile;
				}
			}
		}
		return null;
	}
}
