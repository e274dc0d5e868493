/*
 * Forwards read, write and sync calls to an entity store, passing the current session and an entry
 * key built from the session's account and a name. sync keeps, per category key, the last version
 * the store returned, starting at 0, and passes it to the next sync of that category.
 */
package app.game;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class EntityGateway {

    private EntityStore store;
    private SessionHolder context;
    /**
     * Maps a category key to its last synced version as a Long; only the synchronized sync reads
     * or writes it.
     */
    private Map versions = new HashMap();

    public EntityGateway(EntityStore store, SessionHolder context) {
        this.store = store;
        this.context = context;
    }

    public PlayerSlot getAccount() {
        // Returns null when there is no session; write, read and sync need a session, since they
        // read its account.
        return context.getSession() != null ? context.getSession().getAccount() : null;
    }

    public void write(EntityCategory category, String name) throws GameException, IOException {
        store.write(context.getSession(), category, new EntryKey(context.getSession().getAccount(), name));
    }

    public TextValue read(EntityCategory category, String name) throws GameException, IOException {
        return store.read(context.getSession(), category, new EntryKey(context.getSession().getAccount(), name));
    }

    public synchronized SyncResult sync(EntityCategory category) throws GameException, IOException {
        Long version = (Long) versions.get(category.getKey());
        // A category synced for the first time starts at version 0.
        if (version == null) {
            version = new Long(0);
            versions.put(category.getKey(), version);
        }

        SyncResult response = store.sync(context.getSession(), category, context.getSession().getAccount(), version.longValue());
        // Stores the version from the response for the next sync of this category; if store.sync
        // throws, the old version stays.
        versions.put(category.getKey(), new Long(response.getVersion()));
        return response;
    }

    public EntityCategory keyOf(String key) {
        return new EntityCategory(key);
    }

}
