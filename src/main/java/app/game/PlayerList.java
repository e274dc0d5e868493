package app.game;

/**
 * The player list a service call is made for.
 */
public class PlayerList {

}
