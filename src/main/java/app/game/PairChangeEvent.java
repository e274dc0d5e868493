package app.game;

/**
 * A typed event of an event stream that carries a change of two numbers (type 5).
 */
public class PairChangeEvent extends PairEvent {
}
