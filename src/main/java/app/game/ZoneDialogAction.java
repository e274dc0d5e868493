package app.game;

import java.util.Collections;

import com.fentador.desktop.view.look.DialogListener;
import com.fentador.desktop.view.look.DialogResult;

/**
 * Puts the land in the zone, or takes it out, as the confirmed zone dialog says.
 */
class ZoneDialogAction implements DialogListener {

	final MapEditListener owner;
	final ZoneDialog dialog;
	final Relation zone;
	final int land;

	ZoneDialogAction(MapEditListener owner, ZoneDialog dialog, Relation zone, int land) {
		this.owner = owner;
		this.dialog = dialog;
		this.zone = zone;
		this.land = land;
	}

	public void onDialogResult(DialogResult result) {
		// Only OK changes the zone; any other result leaves it as it was.
		if (result == DialogResult.OK) {
			if (!dialog.isInZone()) {
				// Integer.valueOf makes this remove the element equal to land, not the element at
				// index land.
				zone.getZones().remove(Integer.valueOf(land));
			} else if (!zone.getZones().contains(land)) {
				zone.getZones().add(land);
				// Keeps the zone's lands ascending; the contains check keeps a land from being
				// added twice.
				Collections.sort(zone.getZones());
			}
		}
	}
}
