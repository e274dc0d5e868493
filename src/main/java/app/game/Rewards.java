package app.game;

import java.util.ArrayList;

/**
 * A player's rewards, one entry per kind won.
 */
public class Rewards extends ArrayList<Reward> {

}
