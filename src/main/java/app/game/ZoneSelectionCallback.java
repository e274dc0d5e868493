/*
 * After the zone dialog closes with OK, puts the zone's lands into the panel, reloads the editor's
 * zone list from the state, reselects the edited row and repaints the map. Any other result
 * changes nothing.
 */
package app.game;

import com.fentador.desktop.view.look.DialogListener;
import com.fentador.desktop.view.look.DialogResult;

class ZoneSelectionCallback implements DialogListener
{
    final ZonePanel panel;
    final Relation zone;
    final GameState state;
    final int index;
    final ZoneDialog owner;

    ZoneSelectionCallback(ZoneDialog owner, ZonePanel panel, Relation zone, GameState state, int index)
    {
        this.owner=owner;
        this.panel=panel;
        this.zone=zone;
        this.state=state;
        this.index=index;
    }

    public void onDialogResult(DialogResult choice)
    {
        if (choice == DialogResult.OK)
        {
            panel.setLands(zone.getZones());
            owner.editor.zoneList.setListData(state.getZoneList().toArray());
            owner.editor.zoneList.revalidate();
            // Reselects the edited row so that the same zone stays selected after the list data is
            // replaced.
            owner.editor.zoneList.setSelectedIndex(index);
            owner.editor.mapPanel.repaint();
        }
    }
}
