package app.game;

/**
 * Told the mouse on a map, in map coordinates, with the index of the land and of the water under
 * it (negative for none).
 */
interface MouseHandler {

	/** A button was pressed. */
	void handleClick(int x, int y, int land, int water);

	/** The mouse moved, with or without a button held. */
	void handleDrag(int x, int y, int land, int water);
}
