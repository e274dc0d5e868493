/*
 * Hides the owner's parent dialog whenever a dialog reports a result, whether that result is OK or
 * not.
 */
package app.game;

import com.fentador.desktop.view.look.DialogListener;
import com.fentador.desktop.view.look.DialogResult;

class HidePanelListener implements DialogListener {
    final CloseAction owner;

    HidePanelListener(CloseAction owner) {
        this.owner = owner;
    }

    public void onDialogResult(DialogResult result) {
        this.owner.parent.dialog.setVisible(false);
    }
}
