/*
 * Holds the fixed release number and build date that `Main` writes into the session tag and the
 * startup log.
 */
package com.fentador.desktop;


/**
 * This application release.
 *
 */
public final class Version {

	private static app.game.Version version = new app.game.Version("3.0.4716");

	private static String buildDate = "2010-10-26.0930";

	/**
	 * Private constructor.
	 */
	private Version() {
	}

	public static app.game.Version getVersion() {
		return version;
	}

	public static String getBuildDate() {
		return buildDate;
	}
}
