/*
 * Handles a cancel click in two steps: it disables the button first, so a second click can't
 * repeat the request, and then sets the cancel field of the ProgressDialog to true.
 */
package app.game;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;

class CancelButtonListener implements ActionListener {
    final ProgressDialog runner;
    final JButton button;

    CancelButtonListener(ProgressDialog runner, JButton button) {
        super();
        this.runner = runner;
        this.button = button;
    }

    @Override
    public void actionPerformed(ActionEvent event) {
        this.button.setEnabled(false);
        this.runner.cancel = true;
    }
}
