package app.game;

import java.util.ArrayList;

/**
 * The empires of a running game, in their order.
 */
public class EmpireList extends ArrayList<Empire> {
}
