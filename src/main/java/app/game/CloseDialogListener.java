/*
 * When a control is activated, hides the popup reached through the DialogOwner's owner; the popup
 * is only made invisible, not recreated.
 */
package app.game;

import com.fentador.desktop.view.look.Control;
import com.fentador.desktop.view.look.ControlListener;

class CloseDialogListener implements ControlListener {
    final DialogOwner owner;

    CloseDialogListener(DialogOwner owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void controlActivated(Control control) {
        this.owner.owner.popup.setVisible(false);
    }
}
