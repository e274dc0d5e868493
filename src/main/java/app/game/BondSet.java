package app.game;

import java.util.ArrayList;

/**
 * A list of bonds (players).
 */
public class BondSet extends ArrayList {

}
