/*
 * When the action fires, opens a FlagChooser anchored on the panel's add-flag button with the
 * stored title, after registering a FlagChosenHandler that receives this action and the chooser.
 */
package app.game;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class FlagAddAction implements ActionListener {
    final FlagPanel panel;
    final String title;
    final EntityInfo entityInfo;

    FlagAddAction(FlagPanel panel, String title, EntityInfo entityInfo) {
        super();
        this.panel = panel;
        this.title = title;
        this.entityInfo = entityInfo;
    }

    @Override
    public void actionPerformed(ActionEvent event) {
        // A fresh chooser is built for every click, so handlers never pile up on a shared one.
        FlagChooser chooser = new FlagChooser(this.panel.flagAddButton, this.title);
        chooser.addChooserListener(new FlagChosenHandler(this, chooser));
        chooser.setVisible(true);
    }
}
