/*
 * Switches the game view into land-deletion edit mode when its action fires.
 */
package app.game;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class LandDeleteListener implements ActionListener {
	
	private final GameView owner;

	LandDeleteListener(GameView owner) {
		this.owner = owner;
	}

	public void actionPerformed(ActionEvent event) {
		owner.setEditMode(EditMode.LAND_DEL);
	}
}
