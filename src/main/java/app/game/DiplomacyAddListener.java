/*
 * When a dialog closes with OK, appends a checked diplomacy entry to the scenario's four relation
 * lists and refreshes the owner's diplomacy list and map.
 */
package app.game;

import com.fentador.desktop.view.look.DialogListener;
import com.fentador.desktop.view.look.DialogResult;

/** Adds the entered diplomacy entry once the dialog is confirmed. */
class DiplomacyAddListener implements DialogListener {
    final DiplomacyEntry entry;
    final Entity scenario;
    final DiplomacyAddAction owner;

    DiplomacyAddListener(DiplomacyAddAction owner, DiplomacyEntry entry, Entity scenario) {
        this.owner = owner;
        this.entry = entry;
        this.scenario = scenario;
    }

    public void onDialogResult(DialogResult result) {
        if (result == DialogResult.OK) {
            // Accepts only two distinct non-negative parties and a set kind; any other entry is
            // dropped without changing anything.
            if (this.entry.getFrom() >= 0 && this.entry.getTo() >= 0 && this.entry.getFrom() != this.entry.getTo() && this.entry.getKind() != null) {
                // All four lists are appended together, so one index describes the same relation
                // in each of them.
                this.scenario.getRelationFrom().add(Integer.valueOf(this.entry.getFrom()));
                this.scenario.getRelationTo().add(Integer.valueOf(this.entry.getTo()));
                this.scenario.getRelationKinds().add(this.entry.getKind());
                this.scenario.getRelationStrengths().add(Integer.valueOf(this.entry.getValue()));
                this.owner.view.diplomacyList.setListData(this.owner.view.relationItems(this.scenario));
                this.owner.view.diplomacyList.revalidate();
                // Selects the relation just added, which sits at the last index of the kind list.
                this.owner.view.diplomacyList.setSelectedIndex(this.scenario.getRelationKinds().size() - 1);
                this.owner.view.mapPanel.repaint();
            }
        }

    }
}
