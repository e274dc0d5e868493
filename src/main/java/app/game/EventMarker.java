/*
 * Adds no members of its own; it only tags types as event markers on top of Marker.
 */
package app.game;

public interface EventMarker extends Marker {}
