package app.game;

/**
 * A player's gender, which picks the wording of titles.
 */
public enum Gender {

	MALE,

	FEMALE;
}
