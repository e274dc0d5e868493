package app.game;

/**
 * A platform the program runs on whose licence the licence server verifies.
 */
public interface LicensedPlatform extends Platform {

	/** The id the licence server knows the platform by. */
	String getId();

	/** The licence the program runs with on this platform. */
	License getLicense();
}
