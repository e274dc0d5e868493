package app.game;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/**
 * A change of an e-mail notification box enables its Save button.
 */
class NotifyListener implements ItemListener {

	final AccountPanel owner;

	NotifyListener(AccountPanel owner) {
		this.owner = owner;
	}

	public void itemStateChanged(ItemEvent event) {
		// Any change, on or off, enables Save; switching back doesn't disable it.
		owner.settingsSaveButton.setEnabled(true);
	}
}
