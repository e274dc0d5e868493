package app.game;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Plays the game of a progress dialog: PlayTask connects the player to the game and keeps the
 * player's handle here; the dialog's Play then opens the game in the in-game view.
 */
class ProgressHandler implements ActionListener {

	final ConfirmResponseListener owner;
	/** The dialog, once the handler is set on it. */
	ProgressDialog dialog;
	/** The player's handle on the game, once connected. */
	GameHandle handle;

	ProgressHandler(ConfirmResponseListener owner) {
		this.owner = owner;
	}

	/** Play: the dialog closes and the game opens. */
	public void actionPerformed(ActionEvent event) {
		// The dialog closes first, then the game opens with whatever handle PlayTask stored.
		dialog.close(null);
		owner.parent.screen.play(handle);
	}
}
