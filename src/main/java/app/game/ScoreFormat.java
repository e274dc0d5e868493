package app.game;

/**
 * Shows a score (the share of the game won, 0 to 1) as points, a hundred for a won game.
 */
public final class ScoreFormat {

	private ScoreFormat() {
		// static only
	}

	/** The points of the score, with one decimal, e.g. 0.125 gives "12.5". */
	public static String format(float score) {
		// The decimal mark follows the default locale, so it may be a comma. For example, 0.125
		// gives 12.5.
		return String.format("%.1f", score * 100);
	}

	/** The points of the score. */
	public static float points(float score) {
		return score * 100;
	}
}
