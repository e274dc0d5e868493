package app.game;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * The edit button of a member's row: tells the row's listeners the member.
 */
class EditMemberListener implements ActionListener {

	final MemberPanel panel;

	EditMemberListener(MemberPanel panel) {
		this.panel = panel;
	}

	public void actionPerformed(ActionEvent event) {
		// Every listener is cast to MapCallback. A listener of any other type throws
		// ClassCastException.
		for (int i = 0; i < panel.listeners.size(); i++) {
			((MapCallback) panel.listeners.get(i)).accept(panel.member);
		}
	}
}
