package app.game;

import java.util.ArrayList;

/**
 * Game winners, the earliest first.
 */
public class WinnerList extends ArrayList<Winner> {

}
