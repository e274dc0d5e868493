package app.game;

import java.util.ArrayList;

/**
 * The lands of a map, or the neighbour lands of one land.
 */
public class EdgeList extends ArrayList<MapTerrain> {
}
