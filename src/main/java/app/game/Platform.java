package app.game;

/**
 * The platform the program runs on.
 */
public interface Platform {

	/** The platform's id. */
	String getId();
}
