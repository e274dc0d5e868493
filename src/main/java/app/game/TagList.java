package app.game;

import java.util.ArrayList;

/**
 * The tags of a scenario.
 */
public class TagList extends ArrayList<NamedValue> {
}
