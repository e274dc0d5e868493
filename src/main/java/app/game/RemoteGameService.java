package app.game;

import java.io.IOException;

/**
 * Each call takes a pooled connection, writes a command byte and its arguments, flushes, then
 * reads the reply.
 */
public class RemoteGameService implements ConditionStore {

  private ConnectionPool connectionPool;
  
  public RemoteGameService(ConnectionPool connectionPool) {
    this.connectionPool = connectionPool;
  }

  public void storeEntry(PlayerList playerList, long gameId, Condition entry) throws ServiceException, IOException {
    ServerConnection connection = null;
    try {
      connection = connectionPool.getConnection();
      OutputWriter out = connection.getOutput();
      
      // game command
      out.writeByte((byte)0);
      // player list
      PlayerListCodec.write(out, playerList);
      // game id
      out.writeLong(gameId);
      // entry
      EntryListCodec.writeEntry(out, entry);
      // The request is flushed before the reply is read.
      out.flush();
      
      // get status
      InputReader in = connection.getInput();
      // True is followed by the id assigned to the entry, false by an error text raised as
      // ServiceException.
      if (in.readBoolean()) {
        entry.setId(in.readLong());
      }
      else {
        throw new ServiceException(in.readString());
      }
    }
    finally {
      // Reached even when writing or reading throws, so closing is always attempted.
      Connections.close(connection);
    }
  }
  
  /**
   * Field order must match what the server reads: player list, game id, offset, limit.
   */
  public EntryList listEntries(PlayerList playerList, long gameId, long offset, long limit) throws IOException {
    ServerConnection connection = null;
    try {
      connection = connectionPool.getConnection();
      OutputWriter out = connection.getOutput();
      
      // list command
      out.writeByte((byte)3);
      // player list
      PlayerListCodec.write(out, playerList);
      // game id
      out.writeLong(gameId);
      // offset
      out.writeLong(offset);
      // limit
      out.writeLong(limit);
      out.flush();

      // get entries
      InputReader in = connection.getInput();
      return EntryListCodec.read(in);
    }
    finally {
      Connections.close(connection);
    }
  }
  
  /**
   * This command sends a date instead of paging values and reads back a single count.
   */
  public long countEntries(PlayerList playerList, long gameId, CurrentDate time) throws IOException {
    ServerConnection connection = null;
    try {
      connection = connectionPool.getConnection();
      OutputWriter out = connection.getOutput();
      
      // size command
      out.writeByte((byte)6);
      // player list
      PlayerListCodec.write(out, playerList);
      // game id
      out.writeLong(gameId);
      // time
      out.write(time.getTime());
      out.flush();
      
      // go get the size and return it
      InputReader in = connection.getInput();
      return in.readLong();
    }
    finally {
      Connections.close(connection);
    }
  }

}
