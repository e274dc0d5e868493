/*
 * Opens the map settings dialog for the holder's current game when its action fires, passing the
 * view's map and map directory to it.
 */
package app.game;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class OpenMapListener2 implements ActionListener {
	
	private final GameHolderScreen holder;
	private final GameView owner;
	
	OpenMapListener2(GameView owner, GameHolderScreen holder) {
		this.owner = owner;
		this.holder = holder;
	}
	
	public void actionPerformed(ActionEvent event) {
		// map settings dialog...
		SettingsPanel dialog = new SettingsPanel(owner, holder.getCurrentGame(), owner.map, owner.mapDir);
		dialog.setVisible(true);
	}
}
