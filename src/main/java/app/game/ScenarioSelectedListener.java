/*
 * Has the create-game panel show the scenario whenever one is picked.
 */
package app.game;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/**
 * Shows the scenario chosen in the create-game form.
 */
class ScenarioSelectedListener implements ItemListener {

	final CreateGamePanel owner;

	ScenarioSelectedListener(CreateGamePanel owner) {
		this.owner = owner;
	}

	public void itemStateChanged(ItemEvent event) {
		// Deselection events, also fired on each change, are skipped so the scenario shows once.
		if (event.getStateChange() == ItemEvent.SELECTED) {
			owner.showSelectedScenario();
		}
	}
}
