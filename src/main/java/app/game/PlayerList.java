package app.game;

import java.util.ArrayList;
import java.util.List;

/**
 * The login a service call is made for: the user name and password it goes with, and the user
 * once logged in.
 */
public class PlayerList {

	private String name;
	private String password;
	private PlayerSlot user;

	public String getName() {
		return name;
	}

	public String getPassword() {
		return password;
	}

	/** The logged-in user, or null. */
	public PlayerSlot getUser() {
		return user;
	}

	public boolean isLoggedIn() {
		// Logged in means a user is set; a name and password alone do not count.
		return user != null;
	}

	public void setLogin(String name, String password, PlayerSlot user) {
		this.name = name;
		this.password = password;
		this.user = user;
	}

	/**
	 * Players and names keep the order they were added in, duplicates included.
	 */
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
