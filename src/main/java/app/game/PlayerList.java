package app.game;

import java.util.ArrayList;
import java.util.List;

/**
 * The player list a service call is made for.
 */
public class PlayerList {

	private List<Bond> players = new ArrayList<Bond>();
	private List<String> names = new ArrayList<String>();

	/** Adds a player to the list. */
	public void addPlayer(Bond player) {
		players.add(player);
	}

	/** Adds a name to the list. */
	public void addName(String name) {
		names.add(name);
	}
}
