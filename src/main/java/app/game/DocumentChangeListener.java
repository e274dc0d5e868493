/*
 * Enables the owning AccountPanel's save button after any document change: an insert, a removal or
 * an attribute change; nothing here disables it again.
 */
package app.game;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

class DocumentChangeListener implements DocumentListener {
	final AccountPanel owner;
	
	DocumentChangeListener(AccountPanel owner) {
		this.owner = owner;
	}

	@Override
	public void changedUpdate(DocumentEvent e) {
		this.owner.accountSaveButton.setEnabled(true);
	}

	@Override
	public void insertUpdate(DocumentEvent e) {
		this.owner.accountSaveButton.setEnabled(true);
	}

	@Override
	public void removeUpdate(DocumentEvent e) {
		this.owner.accountSaveButton.setEnabled(true);
	}
}
