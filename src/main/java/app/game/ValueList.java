package app.game;

import java.util.ArrayList;

/**
 * A list of values.
 */
public class ValueList extends ArrayList {

}
