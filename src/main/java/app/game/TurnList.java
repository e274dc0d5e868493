package app.game;

import java.util.ArrayList;

/**
 * The turns of a round, in order.
 */
public class TurnList extends ArrayList<Turn> {
}
