package app.game;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * A point in time, in milliseconds since 1970 (UTC), formatted and parsed with
 * SimpleDateFormat patterns in the local time zone.
 */
public class CurrentDate implements Serializable, Comparable<CurrentDate> {

	/** No date: the time 0. */
	public static final CurrentDate NONE = new CurrentDate(0);
	/** The time the program started. */
	public static final CurrentDate NOW = new CurrentDate();

	private final long time;

	/** The current time. */
	public CurrentDate() {
		this(System.currentTimeMillis());
	}

	public CurrentDate(long time) {
		this.time = time;
	}

	/** Midnight at the start of the given day (month 1 to 12). */
	public static CurrentDate of(int year, int month, int day) {
		Calendar calendar = Calendar.getInstance();
		// Clears every field first, so hour, minute, second and millisecond are 0, not taken from
		// the current time.
		calendar.clear();
		// Calendar months start at 0; e.g. March, given as 3, is stored as 2.
		calendar.set(year, month - 1, day);
		return new CurrentDate(calendar.getTimeInMillis());
	}

	/** Parses a text written with the pattern; an unreadable text throws IllegalArgumentException. */
	public static CurrentDate parse(String pattern, String text) {
		try {
			// A new SimpleDateFormat on each call, because one instance must not be shared between
			// threads.
			return new CurrentDate(new SimpleDateFormat(pattern).parse(text).getTime());
		} catch (ParseException e) {
			// Made unchecked, so callers need not catch ParseException.
			throw new IllegalArgumentException(e.getMessage(), e);
		}
	}

	public long getTime() {
		return time;
	}

	public String format(String pattern) {
		return new SimpleDateFormat(pattern).format(new Date(time));
	}

	public boolean isAfter(CurrentDate other) {
		return time > other.time;
	}

	public int compareTo(CurrentDate other) {
		return Long.compare(time, other.time);
	}

	@Override
	public boolean equals(Object other) {
		// Equal exactly when the millisecond times are, in step with compareTo and hashCode.
		return other instanceof CurrentDate && ((CurrentDate) other).time == time;
	}

	@Override
	public int hashCode() {
		return Long.hashCode(time);
	}

	@Override
	public String toString() {
		return format("yyyy-MM-dd HH:mm:ss");
	}

	/** The year, in the local time zone. */
	public int getYear() {
		Calendar calendar = Calendar.getInstance();
		calendar.setTimeInMillis(time);
		return calendar.get(Calendar.YEAR);
	}
}
