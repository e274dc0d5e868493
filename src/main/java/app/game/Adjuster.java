package app.game;

/**
 * Raises or lowers a military by a step of the given level (0, 1, 2...).
 */
interface Adjuster {

	void increaseMilitary(int level);

	void decreaseMilitary(int level);
}
