package app.game;

/**
 * A typed event of an event stream that carries three numbers for the whole game (type 34).
 */
public class GlobalTripleEvent extends TripleEvent {
}
