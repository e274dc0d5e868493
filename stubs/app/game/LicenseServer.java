package app.game;

/**
 * Stand-in for the vendor's licence server, which the program asks to verify its licence. No
 * licence is issued here and none can be: every request is refused, with its reason.
 */
public final class LicenseServer {

	private LicenseServer() {
		// static only
	}

	/** Answers a verification request of a platform: the reason it is refused. */
	public static String verify(String platformId) {
		return "No license is registered for the platform " + platformId + ".";
	}

	/** Answers a request to make the licence of a transfer: the reason it is refused. */
	public static String create(Transfer transfer) {
		return "error.LicenseUnpaid[i18n]: The billing service has received no payment for this license: no license is made.";
	}
}
