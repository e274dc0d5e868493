package app.game;

import java.awt.ItemSelectable;

import javax.swing.JButton;
import javax.swing.JPanel;

/**
 * A list shown from a start index on. A refresh button lists again; choosing another item of a
 * choice (a filter, an order) lists again from the first entry.
 */
abstract class StartPanel extends JPanel implements RefreshablePanel {

	/** The index of the first entry shown. */
	long start = 0;

	/**
	 * Selecting an item of the choice lists again from the first entry.
	 */
	void addChoice(ItemSelectable choice) {
		// Each call adds one more listener, so a choice added twice resets and lists twice.
		choice.addItemListener(new StartResetListener(this));
	}

	/**
	 * A button that lists again.
	 */
	JButton createRefreshButton() {
		// Each call makes a new button with its own listener.
		JButton button = new JButton(Messages.get("action.Refresh[i18n]: Refresh"));
		button.addActionListener(new RefreshListener(this));
		return button;
	}
}
