package app.game;

/**
 * The rights an account can have beyond playing.
 */
public enum Feature {
	/** The administration panel. */
	ADMIN_ACCESS,
	/** The cash tools of the administration panel: licence creation. */
	CASH_ACCESS
}
