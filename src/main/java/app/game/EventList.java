package app.game;

import java.util.ArrayList;

/**
 * A list of events: the events of a scenario, or the typed events of an event stream.
 */
public class EventList extends ArrayList {
}
