package app.game;

import com.fentador.desktop.view.look.Dialogs;

/**
 * Shows a closing message over a DialogHost's dialog; the dialog closes with the message.
 */
class CloseAction implements Action {
	final DialogHost parent;
	final String title;
	final String text;

	CloseAction(DialogHost parent, String title, String text) {
		this.parent = parent;
		this.title = title;
		this.text = text;
	}

	public void perform() {
		// The listener is added to what showMessage returns, so the dialog closes together with
		// the message.
		Dialogs.showMessage(parent.dialog, title, text).addListener(new HidePanelListener(this));
	}
}
