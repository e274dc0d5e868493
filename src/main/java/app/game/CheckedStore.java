/*
 * Wraps a Store so that every write, count and fetch method first calls the guard's check and then
 * delegates with unchanged arguments. size and the two fetch methods return the target's result as
 * is. If the check throws, the target store is never touched.
 */
package app.game;

import java.io.IOException;

public class CheckedStore implements Store
{
    private Guard guard;
    private Store target;

    public CheckedStore(Store store)
    {
        // With no guard supplied, a NoopGuard is used.
        this(store,new NoopGuard());
    }

    public CheckedStore(Store store, Guard check)
    {
        target = store;
        guard = check;
    }

    public void put(PlayerList list, Record r) throws StoreException, IOException
    {
        guard.check();
        target.put(list,r);
    }

    public void putResult(PlayerList list, Result r) throws StoreException, IOException
    {
        guard.check();
        target.putResult(list,r);
    }

    public void update(PlayerList list, Record r) throws StoreException, IOException
    {
        guard.check();
        target.update(list,r);
    }

    public void putKeyed(PlayerList list, Bond r, Record rs) throws StoreException, IOException
    {
        guard.check();
        target.putKeyed(list,r,rs);
    }

    public long size(PlayerList list, Bond r) throws StoreException, IOException
    {
        guard.check();
        return target.size(list,r);
    }

    /**
     * scaleXs and scaleXe pass through unchanged; what they bound is decided by the target store.
     */
    public Result fetch(PlayerList list, Bond r, long scaleXs, long scaleXe) throws StoreException, IOException
    {
        guard.check();
        return target.fetch(list,r,scaleXs,scaleXe);
    }

    public Result fetchRange(PlayerList list, Bond r, long scaleXs, long scaleXe) throws StoreException, IOException
    {
        guard.check();
        return target.fetchRange(list,r,scaleXs,scaleXe);
    }

}
