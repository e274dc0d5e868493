package app.game;

/**
 * A player's membership of a clan: the clan, the player and the player's standing in it.
 */
public class ClanMember {

	private final PlayerRecord clan;
	private final PlayerSlot account;
	/**
	 * The only field that can change after construction.
	 */
	private AccessLevel status;

	public ClanMember(PlayerRecord clan, PlayerSlot account, AccessLevel status) {
		this.clan = clan;
		this.account = account;
		this.status = status;
	}

	public PlayerRecord getClan() {
		return clan;
	}

	public PlayerSlot getAccount() {
		return account;
	}

	public long getUserId() {
		// The account and its player must be set.
		return account.getPlayer().getId();
	}

	public AccessLevel getStatus() {
		return status;
	}

	public void setStatus(AccessLevel status) {
		this.status = status;
	}
}
