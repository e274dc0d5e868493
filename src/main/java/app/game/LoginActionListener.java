package app.game;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class LoginActionListener implements ActionListener {
    final ScenarioView owner;

    LoginActionListener( ScenarioView owner ) {
        super();
        this.owner = owner;
    }

    /**
     * When not logged in, the login wizard opens and a callback runs the next step after login;
     * otherwise it proceeds at once.
     */
    public void actionPerformed ( ActionEvent e ) {
        // login
        if ( ! App.getSession().getLogin().isLoggedIn() ) {
            // we're not logged in: login wizard...
            WizardHost host = new WizardHost( owner );
            // execute after login
            host.setCallback( new LoginCallback( this ) );
            // and show host wizard
            host.setVisible( true );
        }
        else {
            // already logged in...
            owner.proceed();
        }
    }

}
