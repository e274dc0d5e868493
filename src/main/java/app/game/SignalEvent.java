package app.game;

/**
 * A typed event of an event stream that carries nothing but itself (type 33).
 */
public class SignalEvent implements Event {
}
