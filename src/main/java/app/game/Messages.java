package app.game;

import java.text.MessageFormat;

/**
 * Text lookup. Every key carries its English text after "[i18n]: ", so no bundle is needed: the
 * text after the marker is returned, and a key without the marker is returned as it is (plain
 * server errors, for example).
 */
public final class Messages {

	/** The marker in front of the English text. */
	private static final String MARKER = "[i18n]: ";

	private Messages() {
		// static only
	}

	/** Returns the text of a key. */
	public static String get(String key) {
		if (key == null) {
			return null;
		}
		int i = key.indexOf(MARKER);
		// The first marker counts and all before it is dropped: "label.Name[i18n]: Name" gives
		// "Name".
		return i >= 0 ? key.substring(i + MARKER.length()) : key;
	}

	/** Same as get: the text of a key. */
	public static String translate(String key) {
		return get(key);
	}

	/** The text of a key with its {0}, {1}... filled in. */
	public static String format(String key, Object... arguments) {
		// The English text is the pattern, so its braces and single quotes follow MessageFormat's
		// rules.
		return MessageFormat.format(get(key), arguments);
	}
}
