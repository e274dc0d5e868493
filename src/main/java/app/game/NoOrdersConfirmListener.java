package app.game;

import com.fentador.desktop.view.look.DialogListener;
import com.fentador.desktop.view.look.DialogResult;

/**
 * The answer to the no-orders warning: yes ends the turn all the same.
 */
class NoOrdersConfirmListener implements DialogListener {

	private final EndTurnListener host;

	NoOrdersConfirmListener(EndTurnListener host) {
		this.host = host;
	}

	public void onDialogResult(DialogResult answer) {
		// Only YES ends the turn; any other answer keeps it open. The tutorial hears "Next" before
		// the submit.
		if (answer == DialogResult.YES) {
			host.view.tutorial.trigger("Next");
			host.view.submitTurn();
		}
	}
}
