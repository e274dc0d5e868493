package app.game;

/**
 * A typed event of an event stream that carries a change of three numbers (type 8).
 */
public class TripleChangeEvent extends TripleEvent {
}
