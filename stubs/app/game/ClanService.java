package app.game;

/**
 * Stands for the game server's clan service of a session: the clans page by page with their
 * details, their members, and the clan of the player logged in: found, leave, and the owner's
 * changes to a member.
 */
public class ClanService {

	private final Community community;
	private final PlayerList login;

	ClanService(ServerStandIn server, PlayerList login) {
		this.community = server.getCommunity();
		this.login = login;
	}

	/** The id of the player logged in. */
	public long getUserId() throws ServiceException {
		synchronized (community) {
			return community.user(login).getPlayer().getId();
		}
	}

	/** The player's membership, or null. */
	public ClanMember getMember(long userId) {
		synchronized (community) {
			ClanMember member = community.memberOf(userId);
			return member != null ? new ClanMember(member.getClan(), member.getAccount(), member.getStatus()) : null;
		}
	}

	/** At most count of the clan's members from the given one on, the owner first. */
	public ClanMemberList getMembers(PlayerRecord clan, long from, long count) {
		synchronized (community) {
			ClanMemberList page = new ClanMemberList();
			page.addAll(GameStore.page(community.membersOf(clan), from, count));
			return page;
		}
	}

	/** At most count of the clans from the given one on, in the order they were founded. */
	public RecordList fetchRecords(long start, long count) {
		synchronized (community) {
			RecordList records = new RecordList();
			records.addAll(GameStore.page(community.clans, start, count));
			return records;
		}
	}

	public long getRecordCount() {
		synchronized (community) {
			return community.clans.size();
		}
	}

	/** The details of each of the clans. */
	public RecordDetails fetchDetails(RecordList records) {
		synchronized (community) {
			RecordDetails details = new RecordDetails(null, null, null, null, records.size());
			for (int i = 0; i < records.size(); i++) {
				PlayerRecord clan = (PlayerRecord) records.get(i);
				ClanMemberList members = community.membersOf(clan);
				Long number = Long.valueOf(clan.getNumber());
				details.add(new RecordDetails(clan, (Picture) community.logos.get(number), (String) community.statements.get(number),
						members.get(0).getAccount().getPlayer().getName(), members.size()));
			}
			return details;
		}
	}

	/**
	 * Founds a clan with the player logged in as its owner.
	 *
	 * @throws ServiceException where the player is in a clan or the name is taken
	 */
	public PlayerRecord createClan(String name, Picture logo, String statement) throws ServiceException {
		synchronized (community) {
			PlayerSlot user = community.user(login);
			if (community.memberOf(user.getPlayer().getId()) != null) {
				throw new ServiceException("error.AlreadyInClan[i18n]: You are in a clan already. Leave it first.");
			}
			for (int i = 0; i < community.clans.size(); i++) {
				if (((PlayerRecord) community.clans.get(i)).getTitle().equalsIgnoreCase(name.trim())) {
					throw new ServiceException("error.ClanNameTaken[i18n]: There is a clan of that name already.");
				}
			}
			PlayerRecord clan = community.addClan(name.trim(), logo, statement);
			community.members.add(new ClanMember(clan, user, AccessLevel.OWNER));
			return clan;
		}
	}

	/**
	 * Leaves the clan of the player logged in. An owner leaving hands the clan to the next member;
	 * a clan with no members left is closed.
	 */
	public void leave() throws ServiceException {
		synchronized (community) {
			ClanMember member = community.memberOf(community.user(login).getPlayer().getId());
			if (member == null) {
				throw new ServiceException("error.NotInClan[i18n]: You are not in a clan.");
			}
			community.members.remove(member);
			ClanMemberList rest = community.membersOf(member.getClan());
			if (rest.isEmpty()) {
				community.clans.remove(member.getClan());
			} else if (member.getStatus() == AccessLevel.OWNER) {
				community.memberOf(rest.get(0).getUserId()).setStatus(AccessLevel.OWNER);
			}
		}
	}

	/**
	 * Changes a member's standing; the owner making a member the owner becomes a member.
	 *
	 * @throws ServiceException where the player logged in does not own the member's clan
	 */
	public void updateMember(ClanMember changed) throws ServiceException {
		synchronized (community) {
			ClanMember owner = community.memberOf(community.user(login).getPlayer().getId());
			ClanMember member = community.memberOf(changed.getUserId());
			if (owner == null || owner.getStatus() != AccessLevel.OWNER || member == null || member.getClan() != owner.getClan()) {
				throw new ServiceException("error.NotClanOwner[i18n]: Only the clan's owner can change its members.");
			}
			if (member != owner && changed.getStatus() == AccessLevel.OWNER) {
				owner.setStatus(AccessLevel.MEMBER);
				member.setStatus(AccessLevel.OWNER);
			}
		}
	}
}
