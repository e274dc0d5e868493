package app.game;

/**
 * A player's gender, as the profile gives it.
 */
public enum Gender {
	/**
	 * Adding a constant before another changes the ordinal of every constant after it.
	 */
	MALE, FEMALE
}
