/*
 * Declares one paged map query for a player list, using fromIndex and count.
 */
package app.game;

import java.io.IOException;

public interface MapQuery {
    ItemList queryMap(PlayerList user, DataItem query, long fromIndex, long count) throws IOException;
}
