package app.game;

/**
 * A currency order that the order dispatcher hands to its processor.
 */
public class Order {

}
