/*
 * Handles the tutorial's confirmation dialog: on YES it fires the tutorial's "Next" trigger, then
 * submits the turn; any other answer does nothing.
 */
package app.game;

import com.fentador.desktop.view.look.DialogListener;
import com.fentador.desktop.view.look.DialogResult;

class TutorialChoiceListener implements DialogListener {
	final EndTurnListener tutorialHost;

	TutorialChoiceListener(EndTurnListener tutorialHost) {
		this.tutorialHost = tutorialHost;
	}

	@Override
	public void onDialogResult(DialogResult answer) {
		if (answer == DialogResult.YES) {
			// Advance next step.
			this.tutorialHost.view.tutorial.trigger("Next");
			this.tutorialHost.view.submitTurn();
		}
	}
}
