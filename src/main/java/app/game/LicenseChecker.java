package app.game;

/**
 * Verifies the licence of a platform with the licence server, off the event thread, and tells the
 * listener the answer on the event thread.
 */
public final class LicenseChecker {

	private LicenseChecker() {
		// static only
	}

	public static void verify(final LicensedPlatform platform, final LicenseListener listener) {
		new BackgroundTask2() {
			@Override
			public Object execute() {
				// Runs off the event thread, since asking the server can block.
				return LicenseServer.verify(platform.getId());
			}

			@Override
			public void finished(Object result) {
				// an exception stands for a server that can't be asked: refused as well
				listener.licenseRefused(String.valueOf(result));
			}
		}.start();
	}
}
