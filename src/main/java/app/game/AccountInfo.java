package app.game;

import java.util.HashSet;
import java.util.Set;

/**
 * An account's private data: its e-mail address, the e-mail notifications it wants and its
 * rights.
 */
public class AccountInfo {

	private String email;
	/**
	 * Eight flags, one per notification, in the order of getNotifications; AccountLoader's boxes
	 * follow the same order.
	 */
	private boolean[] notifications = new boolean[8];
	private final Set rights = new HashSet();

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	/**
	 * The e-mail notifications: private messages, game start, game turn, system updates,
	 * newsletter, tourney, league and ladder news.
	 */
	public boolean[] getNotifications() {
		// The array itself is returned, not a copy, so changes to it change the account.
		return notifications;
	}

	public void setNotifications(boolean[] notifications) {
		this.notifications = notifications;
	}

	/** True where the account has the right. */
	public boolean allows(Feature feature) {
		return rights.contains(feature);
	}

	public void grant(Feature feature) {
		rights.add(feature);
	}
}
