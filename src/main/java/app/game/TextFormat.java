package app.game;

import java.text.NumberFormat;

/**
 * Formats values for display.
 */
public final class TextFormat {

	private TextFormat() {
		// static only
	}

	/** The number with grouping, e.g. 12,500. */
	public static String formatNumber(long number) {
		// Grouping follows the default locale, so the separator can differ from a comma.
		return NumberFormat.getIntegerInstance().format(number);
	}

	/**
	 * A duration in milliseconds as hours, minutes and seconds ("5:07:09"), with the days in front
	 * where there are any ("2d 5:07:09").
	 */
	public static String formatDuration(long millis) {
		long seconds = millis / 1000;
		long days = seconds / 86400;
		// Hours wrap at 24 as whole days go in front: 191,229,000 ms gives 2d 5:07:09.
		String text = String.format("%d:%02d:%02d", (seconds / 3600) % 24, (seconds / 60) % 60, seconds % 60);
		return days > 0 ? days + "d " + text : text;
	}

	/** A number with two decimals ("0.12"). */
	public static String formatDecimal(double number) {
		return String.format("%.2f", number);
	}
}
