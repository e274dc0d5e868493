/*
 * Each action event creates and starts a fresh LoginAction, giving it this listener and the wizard
 * host.
 */
package app.game;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class OpenWizardAction implements ActionListener {
    final WizardHost host;

    OpenWizardAction(WizardHost host) {
        super();
        this.host = host;
    }

    @Override
    public void actionPerformed(ActionEvent event) {
        new LoginAction(this, this.host).start();
    }
}
