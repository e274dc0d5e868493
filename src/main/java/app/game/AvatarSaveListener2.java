/*
 * Commits the avatar editor's current avatar when its keep action fires: it stores the avatar's
 * data as a new baseline object, disables the keep and reset buttons, then notifies every
 * registered avatar listener in list order.
 */
package app.game;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class AvatarSaveListener2 implements ActionListener {
	
	private final AvatarEditor panel;

	AvatarSaveListener2(AvatarEditor panel) {
		this.panel = panel;
	}

	public void actionPerformed(ActionEvent event) {
		// new reference...
		panel.original = new Avatar(panel.avatarPanel.getAvatar().getData());
		panel.keepButton.setEnabled(false);
		// The reset button may be absent, so it is null-checked before use.
		if (panel.resetButton != null) panel.resetButton.setEnabled(false);
		// inform all listeners...
		for (int i = 0; i < panel.listeners.size(); i++) {
			((AvatarListener)panel.listeners.get(i)).onAvatarKept(panel.avatarPanel.getAvatar());	
		}
	}
}
