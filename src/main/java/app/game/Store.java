/*
 * Declares the storage calls for a player list: putting, updating or keyed putting of records,
 * putting results, counting by bond, and fetching results between a start and an end. Any call may
 * end in a StoreException when refused.
 */
package app.game;

import java.io.IOException;

/**
 * Keeps records and results per player list.
 */
public interface Store {

	public void put(PlayerList list, Record r) throws StoreException, IOException;

	public void putResult(PlayerList list, Result r) throws StoreException, IOException;

	public void update(PlayerList list, Record r) throws StoreException, IOException;

	public void putKeyed(PlayerList list, Bond bond, Record record) throws StoreException, IOException;

	public long size(PlayerList list, Bond bond) throws StoreException, IOException;

	public Result fetch(PlayerList list, Bond bond, long start, long end) throws StoreException, IOException;

	public Result fetchRange(PlayerList list, Bond bond, long start, long end) throws StoreException, IOException;
}
