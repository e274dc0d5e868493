package app.game;

import java.util.ArrayList;

/**
 * A list of games.
 */
public class GameList extends ArrayList {

}
