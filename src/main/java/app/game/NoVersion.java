package app.game;

/** The version of something that has none: 0.0.0. */
class NoVersion extends Version {

	NoVersion() {
		// Holds the same value as a version written "0.0.0".
		super("0.0.0");
	}
}
