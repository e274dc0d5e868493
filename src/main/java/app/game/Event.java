package app.game;

/**
 * Something that can stand in an event list: a scenario event, an order or a typed event of an
 * event stream.
 */
public interface Event {
}
