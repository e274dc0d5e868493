package app.game;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * The friend's name field of a profile: Enter keeps the name the player gives the friend.
 */
class BondController implements ActionListener {

	final AccountDialog owner;

	BondController(AccountDialog owner) {
		this.owner = owner;
	}

	public void actionPerformed(ActionEvent event) {
		// Each Enter starts a new task with the field's text as typed, an empty text included.
		new BondUpdateTask(this, new Bond(owner.account.getPlayer().getId(), owner.friendNameField.getText())).start();
	}
}
