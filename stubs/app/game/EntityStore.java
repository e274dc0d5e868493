package app.game;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stands for the game server's store of the accounts' entries: by category, each account's
 * entries (names), each numbered with the version of the category that wrote it. An account's
 * session reads and writes only the account's own entries.
 */
public class EntityStore {

	/** By category key: the entries ({account id, version, name}) and the version (Long). */
	private final Map entries = new HashMap();
	private final Map versions = new HashMap();

	/** Writes the entry under the category, where the account has no entry of that name yet. */
	public synchronized void write(Session session, EntityCategory category, EntryKey key) throws ServiceException {
		check(session, key.getAccount());
		if (find(category, key) == null) {
			long version = version(category) + 1;
			versions.put(category.getKey(), Long.valueOf(version));
			list(category).add(new Object[] {Long.valueOf(key.getAccount().getPlayer().getId()), Long.valueOf(version), key.getName()});
		}
	}

	/** The entry's name, or a null text where the account has no entry of that name. */
	public synchronized TextValue read(Session session, EntityCategory category, EntryKey key) throws ServiceException {
		check(session, key.getAccount());
		Object[] entry = find(category, key);
		return new TextValue(entry != null ? (String) entry[2] : null);
	}

	/** The account's entries of the category written after the version, and the version now. */
	public synchronized SyncResult sync(Session session, EntityCategory category, PlayerSlot account, long version) throws ServiceException {
		check(session, account);
		SyncResult result = new SyncResult(version(category));
		for (int i = 0; i < list(category).size(); i++) {
			Object[] entry = (Object[]) list(category).get(i);
			if (((Long) entry[0]).longValue() == account.getPlayer().getId() && ((Long) entry[1]).longValue() > version) {
				result.add(new KeyedEntry(((Long) entry[1]).longValue(), entry[2]));
			}
		}
		return result;
	}

	private void check(Session session, PlayerSlot account) throws ServiceException {
		PlayerSlot user = session.getAccount();
		if (user == null || account == null || user.getPlayer().getId() != account.getPlayer().getId()) {
			throw new ServiceException("error.NotYourData[i18n]: You can only use your own data.");
		}
	}

	private Object[] find(EntityCategory category, EntryKey key) {
		for (int i = 0; i < list(category).size(); i++) {
			Object[] entry = (Object[]) list(category).get(i);
			if (((Long) entry[0]).longValue() == key.getAccount().getPlayer().getId() && entry[2].equals(key.getName())) {
				return entry;
			}
		}
		return null;
	}

	private List list(EntityCategory category) {
		List list = (List) entries.get(category.getKey());
		if (list == null) {
			list = new ArrayList();
			entries.put(category.getKey(), list);
		}
		return list;
	}

	private long version(EntityCategory category) {
		Long version = (Long) versions.get(category.getKey());
		return version != null ? version.longValue() : 0;
	}
}
