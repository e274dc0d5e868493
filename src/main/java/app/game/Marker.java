/*
 * Empty marker interface; it declares no methods, and types mark themselves by implementing it.
 */
package app.game;

public interface Marker {

}
