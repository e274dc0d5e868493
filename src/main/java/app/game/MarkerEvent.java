package app.game;

/**
 * A typed event of an event stream that carries nothing but itself (type 32).
 */
public class MarkerEvent implements Event {
}
