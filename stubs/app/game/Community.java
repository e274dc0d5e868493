package app.game;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stands for the game server's community data: the players' profiles, ratings, votes and
 * rewards, their accounts' e-mail settings and rights, mail, friends and blocks, clans, walls and
 * game chats. It starts with seed data: profiles and ratings of the seed accounts, admin's rights,
 * a welcome mail, bob's clan with admin in it, a contest place for alice and earlier votes for bob.
 * The services of a session work on it; a caller locks it while it reads or changes it.
 */
class Community {

	final ServerStandIn server;
	/** The lobby's wall. */
	final Game wall = new Game();
	private long nextId = 1000;

	/** Profile by player id (Long), as saved. */
	final Map profiles = new HashMap();
	final Map ratings = new HashMap();
	/** Contest places (Rewards) by player id. */
	final Map contests = new HashMap();
	/** By player id: the stars (Integer) each voter (Long) gave. */
	final Map votes = new HashMap();
	final Map infos = new HashMap();
	final MessageList<Mail> mails = new MessageList<Mail>();
	/** The ids of the mails their recipients removed. */
	final Set removed = new HashSet();
	/** By player id: the player's friends (BondSet) and the ids of the players blocked (Set). */
	final Map friends = new HashMap();
	final Map blocks = new HashMap();
	/** The clans (PlayerRecord), their members (ClanMember), logos and statements by clan. */
	final List clans = new ArrayList();
	final List members = new ArrayList();
	final Map logos = new HashMap();
	final Map statements = new HashMap();
	/** The posts (EntryList) of each wall and the lines (List of ChatMessage) of each game's chat. */
	final Map walls = new HashMap();
	final Map chats = new HashMap();

	Community(ServerStandIn server, long wallId) {
		this.server = server;
		wall.setId(wallId);
		wall.setName("Wall");
		PlayerSlot alice = server.getSlot("alice");
		PlayerSlot bob = server.getSlot("bob");
		PlayerSlot admin = server.getSlot("admin");
		seedProfile(alice, 1650, 0.12, 14, "Peace through superior numbers.", Gender.FEMALE);
		seedProfile(bob, 1420, 0.2, 9, "Rivers are my borders.", Gender.MALE);
		seedProfile(admin, 1200, 0.35, 0, "Here to help.", null);
		Rewards places = new Rewards();
		places.add(new Reward(RewardType.CONTEST_SECOND, 1));
		contests.put(id(alice), places);
		Map bobVotes = new HashMap();
		for (int i = 0; i < 6; i++) {
			bobVotes.put(Long.valueOf(-1 - i), Integer.valueOf(3 + i % 3));
		}
		votes.put(id(bob), bobVotes);
		info(admin).grant(Feature.ADMIN_ACCESS);
		info(admin).grant(Feature.CASH_ACCESS);
		mails.add(new Mail(nextId(), admin.getPlayer(), alice.getPlayer(), "Welcome", "Welcome to the realms! Write to us if you need help.", new CurrentDate()));
		PlayerRecord clan = addClan("Northmen", null, "We sail, we settle.");
		members.add(new ClanMember(clan, bob, AccessLevel.OWNER));
		members.add(new ClanMember(clan, admin, AccessLevel.MEMBER));
	}

	private void seedProfile(PlayerSlot slot, long rating, double volatility, long competitions, String text, Gender gender) {
		Profile profile = profileOf(slot.getPlayer().getId());
		profile.setText(text);
		profile.setGender(gender);
		profile.setAvatar(new Avatar(id(slot).longValue() * 7919));
		ratings.put(id(slot), new Rating(rating, volatility, competitions));
	}

	long nextId() {
		return nextId++;
	}

	static Long id(PlayerSlot slot) {
		return Long.valueOf(slot.getPlayer().getId());
	}

	/** The player logged in for the call. */
	PlayerSlot user(PlayerList login) throws ServiceException {
		if (!login.isLoggedIn()) {
			throw new ServiceException("error.LoginRequired[i18n]: Please log in first.");
		}
		return login.getUser();
	}

	/** The player's profile as saved, an empty one at first. */
	Profile profileOf(long id) {
		Profile profile = (Profile) profiles.get(Long.valueOf(id));
		if (profile == null) {
			profile = new Profile();
			profile.setId(id);
			profile.setAvatar(new Avatar(0));
			profiles.put(Long.valueOf(id), profile);
		}
		return profile;
	}

	/** The player's profile as others see it: as saved, with rating, rewards and votes. */
	Profile profile(long id) {
		Profile saved = profileOf(id);
		Profile profile = copy(saved);
		Rating rating = (Rating) ratings.get(Long.valueOf(id));
		profile.setRating(rating != null ? rating : new Rating(1200, 0.35, 0));
		profile.setRewards(rewards(id));
		VoteTally tally = new VoteTally();
		Map given = (Map) votes.get(Long.valueOf(id));
		for (int stars = 1; given != null && stars <= 5; stars++) {
			tally.setChoice(stars, count(given, stars));
		}
		profile.setVotes(tally);
		return profile;
	}

	static Profile copy(Profile saved) {
		Profile profile = new Profile();
		profile.setId(saved.getId());
		profile.setAvatar(saved.getAvatar() != null ? new Avatar(saved.getAvatar().getData()) : null);
		profile.setGender(saved.getGender());
		profile.setText(saved.getText());
		profile.setLocation(saved.getLocation());
		profile.setBirthday(saved.getBirthday());
		return profile;
	}

	private static long count(Map given, int stars) {
		long count = 0;
		for (Iterator i = given.values().iterator(); i.hasNext(); ) {
			if (((Integer) i.next()).intValue() == stars) {
				count++;
			}
		}
		return count;
	}

	/** The games the player won, top rated where no one rates higher, and the contest places. */
	private Rewards rewards(long id) {
		Rewards rewards = new Rewards();
		PlayerSlot slot = server.getSlot(id);
		WinnerList winners = server.getWinners();
		long won = 0;
		for (int i = 0; i < winners.size(); i++) {
			if (slot != null && winners.get(i).getName().equals(slot.getPlayer().getName())) {
				won++;
			}
		}
		if (won > 0) {
			rewards.add(new Reward(RewardType.CHAMPION, won));
		}
		Rating rating = (Rating) ratings.get(Long.valueOf(id));
		boolean top = rating != null;
		for (Iterator i = ratings.values().iterator(); top && i.hasNext(); ) {
			top = ((Rating) i.next()).getRating() <= rating.getRating();
		}
		if (top) {
			rewards.add(new Reward(RewardType.TOP_RATED, 1));
		}
		Rewards places = (Rewards) contests.get(Long.valueOf(id));
		if (places != null) {
			rewards.addAll(places);
		}
		return rewards;
	}

	AccountInfo info(PlayerSlot slot) {
		AccountInfo info = (AccountInfo) infos.get(id(slot));
		if (info == null) {
			info = new AccountInfo();
			infos.put(id(slot), info);
		}
		return info;
	}

	/** The players the player blocks. */
	Set blocked(long id) {
		Set blocked = (Set) blocks.get(Long.valueOf(id));
		if (blocked == null) {
			blocked = new HashSet();
			blocks.put(Long.valueOf(id), blocked);
		}
		return blocked;
	}

	BondSet friends(long id) {
		BondSet bonds = (BondSet) friends.get(Long.valueOf(id));
		if (bonds == null) {
			bonds = new BondSet();
			friends.put(Long.valueOf(id), bonds);
		}
		return bonds;
	}

	PlayerRecord addClan(String name, Picture logo, String statement) {
		PlayerRecord clan = new PlayerRecord();
		clan.setNumber(nextId());
		clan.setTitle(name);
		clans.add(clan);
		logos.put(Long.valueOf(clan.getNumber()), logo);
		statements.put(Long.valueOf(clan.getNumber()), statement);
		return clan;
	}

	/** The player's membership, or null. */
	ClanMember memberOf(long id) {
		for (int i = 0; i < members.size(); i++) {
			if (((ClanMember) members.get(i)).getUserId() == id) {
				return (ClanMember) members.get(i);
			}
		}
		return null;
	}

	/** The clan's members, its owner first. */
	ClanMemberList membersOf(PlayerRecord clan) {
		ClanMemberList list = new ClanMemberList();
		for (int i = 0; i < members.size(); i++) {
			ClanMember member = (ClanMember) members.get(i);
			if (member.getClan() == clan) {
				list.add(member.getStatus() == AccessLevel.OWNER ? 0 : list.size(), new ClanMember(clan, member.getAccount(), member.getStatus()));
			}
		}
		return list;
	}

	/** The posts of a wall, the latest first. */
	EntryList wall(long host) {
		EntryList posts = (EntryList) walls.get(Long.valueOf(host));
		if (posts == null) {
			posts = new EntryList();
			walls.put(Long.valueOf(host), posts);
		}
		return posts;
	}
}
