package app.game;

import java.util.ArrayList;

/**
 * Maps of a map library, each loaded.
 */
public class MapList extends ArrayList<GameFile> {
}
