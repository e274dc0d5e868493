package app.game;

/**
 * The info a storage service keeps for a player slot.
 */
public class SlotInfo {
}
