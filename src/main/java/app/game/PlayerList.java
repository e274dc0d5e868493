package app.game;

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
		return user != null;
	}

	public void setLogin(String name, String password, PlayerSlot user) {
		this.name = name;
		this.password = password;
		this.user = user;
	}
}
