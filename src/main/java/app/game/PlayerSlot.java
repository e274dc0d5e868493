package app.game;

/**
 * A player's account slot.
 */
public class PlayerSlot {

}
