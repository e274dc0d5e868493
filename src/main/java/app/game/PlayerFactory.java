package app.game;

/**
 * Factory to build player accounts.
 */
public class PlayerFactory implements PlayerRegistry {

    /**
     * Local ids run from 1 to MAX_ID; remote ids start at MAX_ID + 1.
     */
    static public long MAX_ID = 1000000000;  

	// players known so far
    private PlayerList players = new PlayerList();

    // =========================
    // CONSTRUCTOR

    public PlayerFactory() {
        // add the default player and an empty name...
        players.addPlayer ( defaultPlayer() );
        // The player list starts with the default player and one empty name.
        players.addName ( "" );
    }


    // =========================
    // STATIC VALIDATION
    
    public static boolean isValid( Bond player ) {
        // True for every local id, that is MAX_ID or below; remote ids fail.
        return player.getId() <= MAX_ID;
    }


    // =========================
    // STATIC FACTORY
    // here you can customize player creation...

    public static Bond defaultPlayer() {
        return playerAt ( 0 );
    }


    // index is 0-based...
    public static Bond playerAt ( long index ) {
        // The label is 1-based, so index 0 becomes "Player 1".
        return newPlayer ( index, "Player " + ( index + 1 ) );  
    }


    public static Bond newPlayer ( long index, String name ) {
        // index must be in 0 to (MAX-1)
        if ( ( index < 0 ) || ( index >= MAX_ID ) ) {
            // Rejects indexes outside 0 to MAX_ID - 1, so local ids stay within 1 to MAX_ID.
            throw new IllegalArgumentException ( "Index out of range: [0, " + MAX_ID + ")" );
        }
        // adjust index to our range
        index += 1;

        // Id is index + 1, for example index 0 gives id 1.
        return new Bond( index, name );
    }


    /**
     * No range check is made; index 0 maps to id MAX_ID + 1.
     */
    public static Bond newRemotePlayer ( long index, String name ) {
        // remote players come after the local range...
        index += MAX_ID + 1;
        // and create...
        return new Bond( index, name );
    }

    
    // =========================
    // INTERFACE
    
    public PlayerList getPlayers() {
        return players;
    }

}
