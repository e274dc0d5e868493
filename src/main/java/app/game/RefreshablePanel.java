package app.game;

/**
 * A view that can load its content again.
 */
interface RefreshablePanel {

	/**
	 * Loads and shows the content again.
	 */
	void refresh();
}
