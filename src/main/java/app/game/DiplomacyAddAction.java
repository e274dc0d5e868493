package app.game;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Asks for a new relation between two empires of the scenario selected on the editor's empire
 * tab; DiplomacyAddListener adds it once confirmed.
 */
class DiplomacyAddAction implements ActionListener {

	final GameView view;

	DiplomacyAddAction(GameView view) {
		this.view = view;
	}

	public void actionPerformed(ActionEvent e) {
		int index = view.getEntityIndex();
		// With no scenario selected (index -1) nothing happens.
		if (index >= 0) {
			Entity scenario = view.getState().getScenarioList().get(index);
			DiplomacyEntry entry = new DiplomacyEntry(view, scenario.getEntityNames());
			// The relation is only added once the entry is confirmed, by this listener.
			entry.addListener(new DiplomacyAddListener(this, entry, scenario));
			entry.setVisible(true);
		}
	}
}
