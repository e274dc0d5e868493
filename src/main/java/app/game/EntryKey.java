package app.game;

/**
 * The key of an account's stored entry: the account and the entry's name.
 */
public class EntryKey {

	/**
	 * Keys are equal only when they are the same object, since equals is not overridden.
	 */
	private final PlayerSlot account;
	private final String name;

	public EntryKey(PlayerSlot account, String name) {
		this.account = account;
		this.name = name;
	}

	public PlayerSlot getAccount() {
		return account;
	}

	public String getName() {
		return name;
	}
}
