package app.game;

import java.util.List;

import com.fentador.desktop.view.look.DialogListener;
import com.fentador.desktop.view.look.DialogResult;

/**
 * Writes a land's settings back into the scenario once the land dialog is confirmed. A land that
 * is made a capital becomes its owner's capital; one that stops being its owner's capital (or
 * changes owner) leaves the old owner with none.
 */
class TerrainDialogAction implements DialogListener {

	final MapEditListener owner;
	final int oldOwner;
	final Entity scenario;
	final int land;
	final TerrainDialog dialog;

	TerrainDialogAction(MapEditListener owner, int oldOwner, Entity scenario, int land, TerrainDialog dialog) {
		this.owner = owner;
		this.oldOwner = oldOwner;
		this.scenario = scenario;
		this.land = land;
		this.dialog = dialog;
	}

	public void onDialogResult(DialogResult result) {
		if (result == DialogResult.OK) {
			int newOwner = dialog.getOwnerIndex();
			scenario.getOwners().set(land, newOwner);
			scenario.getHasCastle().set(land, dialog.isCastle());
			scenario.getHasPort().set(land, dialog.isPort());
			scenario.getHasFort().set(land, dialog.isFort());
			scenario.getTroops().set(land, dialog.getTroops());
			scenario.getMinGold().set(land, dialog.getMinGold());
			scenario.getMaxGold().set(land, dialog.getMaxGold());
			List<Integer> capitals = scenario.getCapitalIndexes();
			// capitals holds one land per empire, -1 for none. The old owner loses its capital
			// only where it was this land and the land changed owner or was unmarked.
			if (oldOwner >= 0 && capitals.get(oldOwner) == land && (newOwner != oldOwner || !dialog.isAssigned())) {
				capitals.set(oldOwner, -1);
			}
			// Marking a land capital replaces any other capital of its new owner; that other land
			// keeps its owner.
			if (newOwner >= 0 && dialog.isAssigned()) {
				capitals.set(newOwner, land);
			}
			owner.editor.mapPanel.repaint();
		}
	}
}
