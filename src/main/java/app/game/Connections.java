package app.game;

import java.util.ArrayList;

/**
 * The waters of a map, or the waters one land or water is linked to (also called the water list
 * or water set).
 */
public class Connections extends ArrayList<NeighborHolder> {
}
