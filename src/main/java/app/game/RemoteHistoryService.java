/*
 * Client that queries history pages from a server: each query borrows a pooled connection, writes
 * a command byte, the player list, an optional filter, offset and limit, flushes, and decodes the
 * reply into a page. The connection is closed in the finally block, whether the query returns or
 * throws.
 */
package app.game;

import java.io.IOException;

public class RemoteHistoryService implements MapQuery {

  private ConnectionPool connectionPool;
  
  public RemoteHistoryService(ConnectionPool connectionPool) {
    this.connectionPool = connectionPool;
  }

  public HistoryPage queryMap(PlayerList playerList, DataItem filter, long offset, long limit) throws IOException {
    ServerConnection connection = null;
    try {
      connection = connectionPool.getConnection();
      OutputWriter out = connection.getOutput();
      
      // list command
      out.writeByte((byte)3);
      // player list
      PlayerListCodec.write(out, playerList);
      // filter
      StreamUtil.writeOptional(out, filter);
      // offset
      out.writeLong(offset);
      // limit
      out.writeLong(limit);
      // Flushed so the whole request reaches the server before the reply is read.
      out.flush();

      // get entries
      InputReader in = connection.getInput();
      return HistoryPageCodec.read(in);
    }
    finally {
      Connections.close(connection);
    }
  }

}
