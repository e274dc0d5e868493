package app.game;

import com.fentador.desktop.view.look.DialogListener;
import com.fentador.desktop.view.look.DialogResult;

class ZoneSelectionCallback implements DialogListener
{
    final ZonePanel panel;
    final Relation zone;
    final GameState province;
    final int index;
    final ZoneDialog owner;

    ZoneSelectionCallback(ZoneDialog source, ZonePanel p, Relation z, GameState a, int i)
    {
        owner=source;
        panel=p;
        zone=z;
        province=a;
        index=i;
    }

    /**
     * Only OK redraws; cancel leaves the list and map as they were.
     */
    public void onDialogResult(DialogResult choice)
    {
        if (choice == DialogResult.OK)
        {
            panel.setProvince(zone.getZones());
            owner.content.zoneList.setListData(province.getZoneList().toArray());
            owner.content.zoneList.revalidate();
            // Restores the selection after the list data is replaced.
            owner.content.zoneList.setSelectedIndex(index);
            owner.content.mapPanel.repaint();
        }
    }
}
