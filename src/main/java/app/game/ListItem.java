package app.game;

import java.io.Serializable;

/**
 * An item of a list, sent whole over a connection.
 */
public class ListItem implements Serializable {

}
