package app.game;

/**
 * Told the answer of a licence verification.
 */
public interface LicenseListener {

	/** The licence server refused the licence, for the reason given: the program runs as the trial. */
	void licenseRefused(String reason);
}
