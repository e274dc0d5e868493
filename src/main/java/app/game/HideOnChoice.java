/*
 * Hides the owner's parent dialog whatever the user chose; the choice argument is not read.
 */
package app.game;

import com.fentador.desktop.view.look.DialogListener;
import com.fentador.desktop.view.look.DialogResult;

class HideOnChoice implements DialogListener {
	final CloseAction owner;
	
	HideOnChoice(CloseAction owner) {
		this.owner = owner;
	}
	
	public void onDialogResult(DialogResult choice) {
		owner.parent.dialog.setVisible(false);
	}
}
