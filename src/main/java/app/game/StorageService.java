/*
 * Declares the storage operations the game uses, each scoped by a PlayerList. They cover user
 * records by user id, slot info by player slot, a log read by offset and length together with its
 * total length, and data blocks of a user record read either plainly or through a filter. They
 * also cover stored nodes looked up by player slot, entry streams opened at an address with a
 * timeout, block info, and readers created over a log range.
 */
package app.game;

import java.io.IOException;

/**
 * Every call is scoped to a PlayerList. Write calls can throw StoreException as well as
 * IOException; reads throw only IOException.
 */
public interface StorageService {
    
    public void store(PlayerList list, String userId, PlayerSlot account) throws StoreException, IOException;
    
    public UserRecord load(PlayerList list, String userId) throws IOException;
    
    public LogRange readRange(PlayerList list, long offset, long length) throws IOException;
    
    public long getLength(PlayerList list) throws IOException;
    
    public void putInfo(PlayerList list, SlotInfo blockInfo) throws StoreException, IOException;
    
    public void deleteInfo(PlayerList list, SlotInfo blockInfo) throws StoreException, IOException;
    
    public SlotInfo getInfo(PlayerList list, PlayerSlot key) throws IOException;
    
    public DataBlock readBlock(PlayerList list, UserRecord blockInfo, long offset, long length) throws IOException;
    
    public long getBlockLength(PlayerList list, UserRecord blockInfo) throws IOException;
    
    public DataBlock readBlockFiltered(PlayerList list, UserRecord blockInfo, BlockFilter filter, long offset, long length) throws IOException;
    
    public void putNode(PlayerList list, StoredNode node) throws StoreException, IOException;
    
    public void deleteNode(PlayerList list, StoredNode node) throws StoreException, IOException;
    
    public StoredNode findNode(PlayerList list, UserRecord blockInfo, PlayerSlot key) throws IOException;
    
    public EntryStream openStream(PlayerList list, UserRecord blockInfo, long address, long timeout) throws IOException;
    
    public BlockInfo getBlockInfo(PlayerList list, UserRecord blockInfo) throws IOException;
    
    public RangeReader createReader(PlayerList list, LogRange range) throws IOException;
    
    public void putBlockInfo(PlayerList list, BlockInfo blockInfo) throws StoreException, IOException;
    
}
