package app.game;

/**
 * Told when a toggle is switched on or off.
 */
interface ToggleCallback {

	/**
	 * enabled is the toggle's new state: true once switched on.
	 */
	void onToggle(boolean enabled);
}
