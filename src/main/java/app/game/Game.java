package app.game;

/**
 * A game.
 */
public class Game {

}
