/*
 * Adds three operations to GameServiceApi: setting a named attribute, removing a game entry and
 * loading a range of games for a player list.
 */
package app.game;

import java.io.IOException;

public interface GameDataAccess extends GameServiceApi {
    
    void setAttribute(PlayerList user, String name, Object value) throws IOException;

    void removeEntry(PlayerList user, Game game); 

    GameList loadRange(PlayerList user, long fromIndex, long count) throws IOException;

}
