package app.game;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * An action button of the action bar: tells the bar's listeners its action.
 */
class ActionButtonHandler implements ActionListener {

	private final ActionBar bar;
	private final ActionType type;

	ActionButtonHandler(ActionBar bar, ActionType type) {
		this.bar = bar;
		this.type = type;
	}

	public void actionPerformed(ActionEvent event) {
		// The bar passes the action on to its listeners; this handler holds nothing but the type.
		bar.fireEvent(type);
	}
}
