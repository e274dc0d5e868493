package app.game;

/**
 * The colour of a rating's band: grey below 1200, then green, blue, purple, and orange from 2100.
 */
public class RatingColors extends RatingColor {

	private static final long[] LIMITS = {1200, 1500, 1800, 2100};
	private static final RatingColors[] BANDS = {new RatingColors(0x808080), new RatingColors(0x20A020),
			new RatingColors(0x2060E0), new RatingColors(0xA030C0), new RatingColors(0xF08000)};

	private final int color;

	private RatingColors(int color) {
		this.color = color;
	}

	public int getColor() {
		return color;
	}

	/** The colour of the rating's band. */
	public static RatingColor colorOf(Rating rating) {
		int band = 0;
		// Counts the limits reached: 1650 passes 1200 and 1500, so band 2, blue. A limit itself
		// belongs to the band above it.
		while (band < LIMITS.length && rating.getRating() >= LIMITS[band]) {
			band++;
		}
		// BANDS has one more entry than LIMITS, so every band index is valid.
		return BANDS[band];
	}
}
