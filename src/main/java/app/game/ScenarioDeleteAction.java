/*
 * Answers the delete confirmation: on YES it removes the panel's selected scenario from its
 * state's list, clears the selection and refreshes the view.
 */
package app.game;

import com.fentador.desktop.view.look.DialogListener;
import com.fentador.desktop.view.look.DialogResult;

/**
 * Deletes the selected scenario once the user confirms.
 */
class ScenarioDeleteAction implements DialogListener {

	final DeleteScenarioListener owner;

	ScenarioDeleteAction(DeleteScenarioListener owner) {
		this.owner = owner;
	}

	public void onDialogResult(DialogResult result) {
		int i = owner.panel.getSelectedIndex();
		// An index of -1 means nothing is selected, and then nothing is removed.
		if (result == DialogResult.YES && i >= 0) {
			owner.panel.getState().getScenarioList().remove(i);
			owner.panel.scenarioList.clearSelection();
			owner.panel.updateView();
		}
	}
}
