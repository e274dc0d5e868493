package app.game;

/**
 * Stands for the game server's mail service of a session: the mail of the player logged in.
 */
public class MailService {

	private final Community community;
	private final PlayerList login;

	MailService(ServerStandIn server, PlayerList login) {
		this.community = server.getCommunity();
		this.login = login;
	}

	/**
	 * Sends a mail to the player.
	 *
	 * @throws ServiceException where nobody is logged in or the player blocks the sender
	 */
	public Mail send(PlayerSlot receiver, String subject, String body) throws ServiceException {
		synchronized (community) {
			Bond sender = community.user(login).getPlayer();
			if (community.blocked(receiver.getPlayer().getId()).contains(Long.valueOf(sender.getId()))) {
				throw new ServiceException("error.MailBlocked[i18n]: The player does not take mail from you.");
			}
			Mail mail = new Mail(community.nextId(), sender, receiver.getPlayer(), subject, body, new CurrentDate());
			community.mails.add(0, mail);
			return copy(mail);
		}
	}

	/** The mail to the player, but from players the player blocks; the latest first. */
	public MessageList<Mail> getInbox() throws ServiceException {
		synchronized (community) {
			long id = community.user(login).getPlayer().getId();
			MessageList<Mail> list = new MessageList<Mail>();
			for (int i = 0; i < community.mails.size(); i++) {
				Mail mail = community.mails.get(i);
				if (mail.getRecipient().getId() == id && !community.removed.contains(Long.valueOf(mail.getId()))
						&& !community.blocked(id).contains(Long.valueOf(mail.getSender().getId()))) {
					list.add(copy(mail));
				}
			}
			return list;
		}
	}

	/** The mail the player sent, the latest first. */
	public MessageList<Mail> getSent() throws ServiceException {
		synchronized (community) {
			long id = community.user(login).getPlayer().getId();
			MessageList<Mail> list = new MessageList<Mail>();
			for (int i = 0; i < community.mails.size(); i++) {
				if (community.mails.get(i).getSender().getId() == id) {
					list.add(copy(community.mails.get(i)));
				}
			}
			return list;
		}
	}

	/** The number of mails in the inbox not read yet. */
	public long countUnread() throws ServiceException {
		MessageList<Mail> inbox = getInbox();
		long count = 0;
		for (int i = 0; i < inbox.size(); i++) {
			if (!inbox.get(i).isRead()) {
				count++;
			}
		}
		return count;
	}

	/** Marks a mail of the inbox read. */
	public void markRead(Mail mail) throws ServiceException {
		synchronized (community) {
			received(mail).setRead(true);
		}
	}

	/** Removes a mail from the inbox. */
	public void remove(Mail mail) throws ServiceException {
		synchronized (community) {
			community.removed.add(Long.valueOf(received(mail).getId()));
		}
	}

	private Mail received(Mail mail) throws ServiceException {
		long id = community.user(login).getPlayer().getId();
		int i = community.mails.indexOf(mail);
		if (i < 0 || community.mails.get(i).getRecipient().getId() != id) {
			throw new ServiceException("error.NoSuchMail[i18n]: There is no such mail.");
		}
		return community.mails.get(i);
	}

	private static Mail copy(Mail mail) {
		Mail copy = new Mail(mail.getId(), mail.getSender(), mail.getRecipient(), mail.getSubject(), mail.getText(), mail.getDate());
		copy.setRead(mail.isRead());
		return copy;
	}
}
