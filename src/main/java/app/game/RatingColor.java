package app.game;

/** Returns the color for the rating. */
public abstract class RatingColor {
    /**
     * Returns the colour as a packed integer, as passed to the Color constructor.
     */
    public abstract int getColor();
}
