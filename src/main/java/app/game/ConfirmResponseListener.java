package app.game;

import com.fentador.desktop.view.look.DialogListener;
import com.fentador.desktop.view.look.DialogResult;

/**
 * Opens a progress dialog for the game only when the user answers YES; any other answer does
 * nothing.
 */
class ConfirmResponseListener implements DialogListener {
	final long gameId;
	final Game target;
	final ScenarioView parent;
	
	ConfirmResponseListener(ScenarioView parent, long gameId, Game target) {
		this.parent = parent;
		this.gameId = gameId;
		this.target = target;
	}

	public void onDialogResult(DialogResult result) {
		if (result == DialogResult.YES) {
			ProgressDialog progressDialog = new ProgressDialog(parent.session, gameId);
			progressDialog.setListener(new ProgressHandler(this));
			progressDialog.setVisible(true);
		}
	}
}
