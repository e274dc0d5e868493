package app.game;

import java.util.HashMap;
import java.util.Map;

/**
 * Stands for the game server's user service of a session: the players by name and their
 * profiles, the profile of the player logged in, and votes.
 */
public class UserService {

	private final ServerStandIn server;
	private final Community community;
	private final PlayerList login;

	UserService(ServerStandIn server, PlayerList login) {
		this.server = server;
		this.community = server.getCommunity();
		this.login = login;
	}

	/** The player with that name, or null. */
	public PlayerSlot findByName(String name) {
		return server.getSlot(name);
	}

	/** The profiles of the players with those ids. */
	public UserList getUsers(long[] ids) {
		synchronized (community) {
			UserList users = new UserList();
			for (int i = 0; i < ids.length; i++) {
				users.add(community.profile(ids[i]));
			}
			return users;
		}
	}

	public Profile getProfile(long id) {
		synchronized (community) {
			return community.profile(id);
		}
	}

	/** The id of the profile of the player logged in. */
	public long getCurrentProfileId() throws ServiceException {
		synchronized (community) {
			return community.user(login).getPlayer().getId();
		}
	}

	/** Saves the profile of the player logged in. */
	public void saveProfile(Profile profile) throws ServiceException {
		synchronized (community) {
			if (profile.getId() != getCurrentProfileId()) {
				throw new ServiceException("error.NotYourProfile[i18n]: You can only change your own profile.");
			}
			community.profiles.put(Long.valueOf(profile.getId()), Community.copy(profile));
		}
	}

	/**
	 * Gives another player one to five stars, replacing the vote given before.
	 */
	public void vote(long id, int stars) throws ServiceException {
		synchronized (community) {
			long voter = community.user(login).getPlayer().getId();
			if (voter == id || stars < 1 || stars > 5) {
				throw new ServiceException("error.VoteNotAllowed[i18n]: This vote is not allowed.");
			}
			Map given = (Map) community.votes.get(Long.valueOf(id));
			if (given == null) {
				given = new HashMap();
				community.votes.put(Long.valueOf(id), given);
			}
			given.put(Long.valueOf(voter), Integer.valueOf(stars));
		}
	}
}
