package app.game;

import java.awt.Cursor;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.UIManager;
import javax.swing.plaf.basic.BasicButtonUI;

/**
 * A player's name that opens the player's profile when clicked; the profile tells the
 * AccountListeners of the name what changed.
 */
class GameFrame extends JButton {

	PlayerSlot account;
	/** The AccountListeners. */
	final List listeners = new ArrayList();

	GameFrame() {
		// drawn as a link, not as the look's buttons
		setUI(new BasicButtonUI());
		setBorderPainted(false);
		setContentAreaFilled(false);
		setFocusPainted(false);
		setMargin(new java.awt.Insets(0, 0, 0, 0));
		// Falls back to the hand cursor where the look defines no link cursor.
		Cursor link = (Cursor) UIManager.get("Cursor.link");
		setCursor(link != null ? link : Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
		addActionListener(new OpenListenersDialogAction(this));
	}

	/** Shows the player, or nothing for null. */
	void setAccount(PlayerSlot account) {
		this.account = account;
		// Null shows an empty name and disables it, so a click can't open a profile for no player.
		setText(account != null ? account.getPlayer().getName() : "");
		setEnabled(account != null);
	}

	void addAccountListener(AccountListener listener) {
		listeners.add(listener);
	}
}
