/*
 * Each action opens a new AccountDialog for the frame's account. Every listener held by the frame
 * is registered on it before it is shown; an element that isn't an AccountListener makes the cast
 * throw.
 */
package app.game;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class OpenListenersDialogAction implements ActionListener {
    final GameFrame frame;

    OpenListenersDialogAction(GameFrame frame) {
        super();
        this.frame = frame;
    }

    @Override
    public void actionPerformed(ActionEvent event) {
        AccountDialog dialog = new AccountDialog(this.frame, this.frame.account);
        int i;
        for(i = 0; i < this.frame.listeners.size(); ++i) {
            dialog.addAccountListener((AccountListener) this.frame.listeners.get(i));
        }

        dialog.setVisible(true);
    }
}
