/*
 * When the dialog ends with OK, the typed name replaces the land's entry in the map's name list at
 * the land's index, and the editor's names are refreshed from that list; any other result changes
 * nothing.
 */
package app.game;

import com.fentador.desktop.view.look.DialogListener;
import com.fentador.desktop.view.look.DialogResult;

/**
 * Renames the land once the name dialog is confirmed.
 */
class NameDialogAction implements DialogListener {

	final MapEditListener owner;
	final int land;
	final NameDialog dialog;

	NameDialogAction(MapEditListener owner, int land, NameDialog dialog) {
		this.owner = owner;
		this.land = land;
		this.dialog = dialog;
	}

	public void onDialogResult(DialogResult result) {
		if (result == DialogResult.OK) {
			StringList names = owner.editor.getState().getMap().getNames();
			names.set(land, dialog.getEnteredName());
			GameView.refreshNames(owner.editor, names);
		}
	}
}
