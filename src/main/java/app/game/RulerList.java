package app.game;

import java.util.ArrayList;

/**
 * The rulers of a running game.
 */
public class RulerList extends ArrayList<Ruler> {
}
