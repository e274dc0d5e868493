package app.game;

import com.fentador.desktop.view.look.DialogListener;
import com.fentador.desktop.view.look.DialogResult;

/**
 * Opens the map chosen in the map select dialog in the editor.
 */
class MapSelectedListener implements DialogListener {

	final OpenMapListener owner;
	final MapSelectDialog dialog;

	MapSelectedListener(OpenMapListener owner, MapSelectDialog dialog) {
		this.owner = owner;
		this.dialog = dialog;
	}

	public void onDialogResult(DialogResult result) {
		// Cancel, or OK with nothing selected, leaves the editor's map open.
		if (result == DialogResult.OK && dialog.getSelectedMap() != null) {
			owner.editor.open(dialog.getSelectedMap());
		}
	}
}
