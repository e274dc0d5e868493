/*
 * On a click, asks the user to confirm leaving their clan, with the owning panel as the dialog
 * parent. The answer goes to a LeaveClanConfirmation that receives this listener, and with it the
 * panel and the clan dialog.
 */
package app.game;

import com.fentador.desktop.view.look.Dialogs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class LeaveClanListener implements ActionListener {
    final ClanCenterDialog clanHolder;
    final ClanPanel owner;

    LeaveClanListener(ClanPanel owner, ClanCenterDialog clanHolder) {
        this.owner = owner;
        this.clanHolder = clanHolder;
    }

    public void actionPerformed(ActionEvent event) {
        Dialogs.showConfirm(this.owner, Messages.get("title.DisjoinClanConfirm[i18n]: Leave your Clan?"), Messages.get("text.DisjoinClanConfirm[i18n]: Do you really want to leave your current clan?"), new LeaveClanConfirmation(this));
    }
}
