package app.game;

/**
 * Stands for the game server's bond service of a session: the friends of the player logged in,
 * each under the name the player gives them, and the players the player blocks.
 */
public class BondService {

	private final Community community;
	private final PlayerList login;

	BondService(ServerStandIn server, PlayerList login) {
		this.community = server.getCommunity();
		this.login = login;
	}

	/** Makes the player a friend, under the player's name. */
	public void addBond(PlayerSlot account) throws ServiceException {
		synchronized (community) {
			if (getBond(account) == null) {
				friends().add(new Bond(account.getPlayer().getId(), account.getPlayer().getName()));
			}
		}
	}

	public void removeBond(PlayerSlot account) throws ServiceException {
		synchronized (community) {
			friends().remove(getBond(account));
		}
	}

	/** Renames the friend with the bond's id. */
	public void updateBond(Bond bond) throws ServiceException {
		synchronized (community) {
			BondSet friends = friends();
			for (int i = 0; i < friends.size(); i++) {
				if (((Bond) friends.get(i)).getId() == bond.getId()) {
					friends.set(i, new Bond(bond.getId(), bond.getName()));
					return;
				}
			}
			throw new ServiceException("error.NotAFriend[i18n]: The player is not your friend.");
		}
	}

	/** The friend bond with the player, or null. */
	public Bond getBond(PlayerSlot account) throws ServiceException {
		synchronized (community) {
			BondSet friends = friends();
			for (int i = 0; i < friends.size(); i++) {
				if (((Bond) friends.get(i)).getId() == account.getPlayer().getId()) {
					return (Bond) friends.get(i);
				}
			}
			return null;
		}
	}

	/**
	 * Blocks the player's mail.
	 *
	 * @throws ServiceException for an administrator, whom no one blocks
	 */
	public void block(PlayerSlot account) throws ServiceException {
		synchronized (community) {
			if (community.info(account).allows(Feature.ADMIN_ACCESS)) {
				throw new ServiceException("error.AdminNotBlockable[i18n]: Administrators cannot be blocked.");
			}
			community.blocked(community.user(login).getPlayer().getId()).add(Community.id(account));
		}
	}

	public void unblock(PlayerSlot account) throws ServiceException {
		synchronized (community) {
			community.blocked(community.user(login).getPlayer().getId()).remove(Community.id(account));
		}
	}

	public boolean isBlocked(PlayerSlot account) throws ServiceException {
		synchronized (community) {
			return community.blocked(community.user(login).getPlayer().getId()).contains(Community.id(account));
		}
	}

	private BondSet friends() throws ServiceException {
		return community.friends(community.user(login).getPlayer().getId());
	}

	/** A page of the friends, from the given one on. */
	public BondSet getRange(long from, long count) throws ServiceException {
		synchronized (community) {
			BondSet page = new BondSet();
			page.addAll(GameStore.page(friends(), from, count));
			return page;
		}
	}
}
