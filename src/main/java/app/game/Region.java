package app.game;

import java.io.Serializable;

/**
 * A team of empires in a region game: the empires of one region share its score.
 */
public class Region implements Serializable {
}
