/*
 * Action listener that switches its game view into the BORDER_ADD edit mode whenever it is
 * triggered.
 */
package app.game;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class BorderAddListener implements ActionListener {
	
	final GameView owner;
	
	BorderAddListener(GameView owner) {
		this.owner = owner;
	}
	
	public void actionPerformed(ActionEvent e) {
		owner.setEditMode(EditMode.BORDER_ADD);
	}
	
}
