package app.game;

/**
 * A typed event of an event stream that carries a change of a text (type 14).
 */
public class TextChangeEvent extends TextValueEvent {
}
