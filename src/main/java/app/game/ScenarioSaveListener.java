/*
 * Runs when the scenario edit dialog closes: on OK it copies the dialog's name and description
 * into the scenario, then refreshes the editor.
 */
package app.game;

import com.fentador.desktop.view.look.DialogListener;
import com.fentador.desktop.view.look.DialogResult;

/**
 * Writes the confirmed name and description back into the scenario and shows them.
 */
class ScenarioSaveListener implements DialogListener {

	final ScenarioEditAction action;
	final Entity scenario;
	final ScenarioEditDialog dialog;
	final GameState state;
	final int index;

	ScenarioSaveListener(ScenarioEditAction action, Entity scenario, ScenarioEditDialog dialog, GameState state, int index) {
		this.action = action;
		this.scenario = scenario;
		this.dialog = dialog;
		this.state = state;
		this.index = index;
	}

	public void onDialogResult(DialogResult result) {
		if (result == DialogResult.OK) {
			scenario.setName(dialog.getScenarioName());
			scenario.setDescription(dialog.getDescription());
			action.editor.updateView();
			// After the view is rebuilt, selects the edited scenario again by the index given at
			// construction.
			action.editor.scenarioList.setSelectedIndex(index);
		}
	}
}
