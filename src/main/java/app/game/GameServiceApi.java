/*
 * Declares the read side of the game service: the session, a timestamp, a single game looked up by
 * record id, games listed or counted by slot and filters or found by a query, and the filter for a
 * game.
 */
package app.game;

import java.io.IOException;

public interface GameServiceApi {
    
	Session getSession();
	long getTimestamp() throws IOException;
    Game getRecord(PlayerList user, String recordId) throws IOException;
    
    GameList listGames(PlayerList user, PlayerSlot slot, QueryFilter filter, QueryFilter rangeFilter, long fromIndex, long count) throws IOException;
    /**
     * Takes the same filter arguments as listGames without the range, so the total can be matched
     * against pages of listGames.
     */
    long countGames(PlayerList user, PlayerSlot slot, QueryFilter filter, QueryFilter rangeFilter) throws IOException;
    GameList listGamesByQuery(PlayerList user, GameQuery query, long fromIndex, long count) throws IOException;

    QueryFilter getFilter(PlayerList user, Game game, PlayerSlot slot) throws IOException;
    
}
