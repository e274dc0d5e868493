package app.game;

import java.util.ArrayList;

/**
 * The zones of a map.
 */
public class RelationList extends ArrayList<Relation> {
}
