package app.game;

/**
 * Told of the action chosen on the action bar.
 */
public interface ActionBarListener {

	/**
	 * Called once per button press with that button's action.
	 */
	public void actionSelected(ActionType type);
}
