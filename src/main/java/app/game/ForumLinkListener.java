/*
 * Opens a fixed forum link through the settings panel when its action fires.
 */
package app.game;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ForumLinkListener implements ActionListener {
	
	private final SettingsPanel2 owner;

	ForumLinkListener(SettingsPanel2 owner) {
		this.owner = owner;
	}

	public void actionPerformed(ActionEvent event) {
		owner.openLink("http://forum.example/board/viewforum.php?f=7");
	}
}
