package app.game;

/**
 * A typed event of an event stream that carries a change of a relation kind (type 3).
 */
public class KindChangeEvent extends KindEvent {
}
