package app.game;

import java.util.ArrayList;

/**
 * Provinces: those of a running game (one per land of its map, in the same order), or some of
 * them.
 */
public class ProvinceList extends ArrayList<Province> {
}
