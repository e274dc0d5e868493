package app.game;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/**
 * The friend box of a profile: makes the player a friend, or no longer one.
 */
class FriendCheckBoxListener implements ItemListener {

	final AccountDialog owner;

	FriendCheckBoxListener(AccountDialog owner) {
		this.owner = owner;
	}

	public void itemStateChanged(ItemEvent event) {
		// The name field can be edited only while the box is ticked, and is cleared when it is
		// not.
		owner.friendNameField.setEnabled(owner.friendCheckBox.isSelected());
		owner.friendNameField.setText(owner.friendCheckBox.isSelected() ? owner.account.getPlayer().getName() : "");
		// Every change, ticked or not, starts an update.
		new FriendUpdateTask(this).start();
	}
}
