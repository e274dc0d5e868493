package app.game;

/**
 * What a sync of a category brings: the entries written since the version synced before, each a
 * KeyedEntry of the version that wrote it and the entry's name, and the category's version now.
 */
public class SyncResult extends EntryList2 {

	private final long version;

	/**
	 * Only the version is fixed here; the entries are added to the list afterwards.
	 */
	public SyncResult(long version) {
		this.version = version;
	}

	public long getVersion() {
		return version;
	}
}
