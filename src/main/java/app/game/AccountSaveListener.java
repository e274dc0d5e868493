/*
 * Enables the owner panel's account save button once any item becomes selected; a deselection
 * leaves the button as it is.
 */
package app.game;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class AccountSaveListener implements ItemListener {
	final AccountPanel owner;

	AccountSaveListener( AccountPanel owner ) {
		this.owner = owner;
	}

	public void itemStateChanged ( ItemEvent e ) {
		if ( e.getStateChange() == ItemEvent.SELECTED ) {
			owner.accountSaveButton.setEnabled( true );  // enable store account
		}
	}

}
