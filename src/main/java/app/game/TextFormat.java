package app.game;

import java.text.NumberFormat;

/**
 * Formats numbers for display.
 */
public final class TextFormat {

	private TextFormat() {
		// static only
	}

	/** The number with grouping, e.g. 12,500. */
	public static String formatNumber(long number) {
		return NumberFormat.getIntegerInstance().format(number);
	}
}
