/*
 * Dialog listener that, on OK, copies each dialog value into the same row of the entity's
 * per-empire lists and has the editing screen redraw. Any other result changes nothing.
 */
package app.game;

import com.fentador.desktop.view.look.DialogListener;
import com.fentador.desktop.view.look.DialogResult;

/**
 * Writes the confirmed empire dialog back into the empire's row of the scenario.
 */
class EditCallback implements DialogListener {

	final EditEntityAction action;
	final EditDialog dialog;
	final Entity entity;
	final int row;

	EditCallback(EditEntityAction action, EditDialog dialog, Entity entity, int row) {
		this.action = action;
		this.dialog = dialog;
		this.entity = entity;
		this.row = row;
	}

	public void onDialogResult(DialogResult result) {
		if (result == DialogResult.OK) {
			entity.getEntityNames().set(row, dialog.getEntityName());
			// Keeps only the low 24 colour bits and drops alpha, so opaque red 0xffff0000 is
			// stored as 0xff0000.
			entity.getColors().set(row, dialog.getColor().getRGB() & 0xffffff);
			entity.getPopulations().set(row, dialog.getPopulation());
			entity.getArmies().set(row, dialog.getArmies());
			entity.getGold().set(row, dialog.getGold());
			entity.getFood().set(row, dialog.getFood());
			entity.getTax().set(row, dialog.getTax());
			entity.getTrade().set(row, dialog.getTrade());
			action.screen.updateView();
		}
	}
}
