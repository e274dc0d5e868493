/*
 * Runs as a Runnable to show an alert about an error on the host's parent component, with a close
 * listener attached.
 */
package app.game;

import com.fentador.desktop.view.look.Dialogs;

class DialogOwner implements Runnable {
	final Exception error;
	final ErrorHost owner;

	DialogOwner(ErrorHost host, Exception e) {
		owner = host;
		error = e;
	}

	public void run() {
		String message = error != null ? error.getMessage() : "null";
		// An exception without a message falls back to its toString text. A null error shows the
		// text "null".
		if(message==null || message.equals("")) {
			message = "" + error;
		}
		Dialogs.showAlert(
				owner.parent,
				Messages.get(message)
		).addCloseListener(new CloseDialogListener(this));
	}
}
