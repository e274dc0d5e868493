/*
 * When the dialog closes with OK, adds a new relation named after the template, with an empty zone
 * list, to the editor's state. It then refreshes the zone list view, selects the new entry and
 * repaints the map. Any other result changes nothing.
 */
package app.game;

import java.util.ArrayList;

class ZoneAddListener implements com.fentador.desktop.view.look.DialogListener {
    
    final ZoneTemplate template;
    final ZoneAddAction owner;
    
    ZoneAddListener(ZoneAddAction owner, ZoneTemplate template) {
        this.owner = owner;
        this.template = template;
    }
    
    public void onDialogResult(com.fentador.desktop.view.look.DialogResult result) {
        if (result == com.fentador.desktop.view.look.DialogResult.OK) {
            GameState state = owner.editor.getState();
            
            Relation relation = new Relation();
            relation.setName(template.getName());
            relation.setZones(new ArrayList());
            
            // Create the zone
            state.getZoneList().add(relation);
            
            // JList.setListData builds a new model from the array, so the view is refilled after
            // the add; the new relation is last, so index size - 1 selects it.
            owner.editor.zoneList.setListData(owner.editor.getState().getZoneList().toArray());
            owner.editor.zoneList.revalidate();
            owner.editor.zoneList.setSelectedIndex(owner.editor.getState().getZoneList().size() - 1);
            owner.editor.mapPanel.repaint();
        }
    }
}
