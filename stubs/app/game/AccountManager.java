package app.game;

/**
 * Stands for the game server's account service of a session: the account logged in, its
 * e-mail settings and password, and the licence creation of the cash tools, which goes to the
 * billing stand-in and is refused.
 */
public class AccountManager {

	private final Community community;
	private final PlayerList login;

	AccountManager(ServerStandIn server, PlayerList login) {
		this.community = server.getCommunity();
		this.login = login;
	}

	/** The account logged in. */
	public PlayerSlot getSlot() throws ServiceException {
		synchronized (community) {
			return community.user(login);
		}
	}

	/** The account's e-mail settings and rights, a copy. */
	public AccountInfo getInfo(PlayerSlot slot) throws ServiceException {
		synchronized (community) {
			if (slot.getPlayer().getId() != getSlot().getPlayer().getId()) {
				throw new ServiceException("error.NotYourAccount[i18n]: You can only see your own account.");
			}
			return copy(community.info(slot));
		}
	}

	/**
	 * Saves the e-mail settings of the account logged in and, where one is given, its new
	 * password.
	 *
	 * @throws ServiceException for an e-mail address without "@" or a password under 6 characters;
	 *             nothing is saved then
	 */
	public void saveAccount(AccountInfo info, String password) throws ServiceException {
		synchronized (community) {
			PlayerSlot slot = getSlot();
			if (info.getEmail() != null && info.getEmail().length() > 0 && info.getEmail().indexOf('@') < 1) {
				throw new ServiceException("error.InvalidEmail[i18n]: Please enter a valid e-mail address.");
			}
			if (password != null && password.length() > 0 && password.length() < 6) {
				throw new ServiceException("error.PasswordTooShort[i18n]: The password needs at least 6 characters.");
			}
			AccountInfo saved = community.info(slot);
			saved.setEmail(info.getEmail());
			saved.setNotifications((boolean[]) info.getNotifications().clone());
			if (password != null && password.length() > 0) {
				community.server.setPassword(slot.getPlayer().getName(), password);
				login.setLogin(login.getName(), password, slot);
			}
		}
	}

	/**
	 * Asks the billing service to make the licence of a transfer.
	 *
	 * @throws ServiceException without the cash right, and with the billing service's refusal
	 */
	public void createLicense(Transfer transfer) throws ServiceException {
		synchronized (community) {
			if (!community.info(getSlot()).allows(Feature.CASH_ACCESS)) {
				throw new ServiceException("error.NoCashAccess[i18n]: You have no access to the cash tools.");
			}
		}
		throw new ServiceException(LicenseServer.create(transfer));
	}

	private static AccountInfo copy(AccountInfo saved) {
		AccountInfo info = new AccountInfo();
		info.setEmail(saved.getEmail());
		info.setNotifications((boolean[]) saved.getNotifications().clone());
		Feature[] features = Feature.values();
		for (int i = 0; i < features.length; i++) {
			if (saved.allows(features[i])) {
				info.grant(features[i]);
			}
		}
		return info;
	}
}
