package app.game;

/**
 * The desktop program, sold through the web site: it runs as the unlicensed trial.
 */
class DesktopPlatform implements LicensedPlatform {

	/**
	 * One licence object per platform, returned on every call.
	 */
	private final License license = new License("strategy-game.example", "http://www.strategy-game.example/purchase.html");

	public String getId() {
		return "Desktop";
	}

	public License getLicense() {
		return license;
	}
}
