package app.game;

/**
 * Told how many stars were picked on a star bar.
 */
public interface RatingListener {

	void ratingSelected(int stars);
}
