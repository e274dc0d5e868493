package app.game;

import java.util.ArrayList;

/**
 * The regions of a running game.
 */
public class RegionList extends ArrayList<Region> {
}
