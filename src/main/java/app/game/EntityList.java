package app.game;

import java.util.ArrayList;

/**
 * The scenarios of a map.
 */
public class EntityList extends ArrayList<Entity> {
}
