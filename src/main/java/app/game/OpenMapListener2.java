package app.game;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class OpenMapListener2 implements ActionListener {
	
	private final GameHolderScreen selectedMap;
	private final GameView owner;
	
	OpenMapListener2(GameView owner, GameHolderScreen selectedMap) {
		this.owner = owner;
		this.selectedMap = selectedMap;
	}
	
	/**
	 * Uses the game shown in the map screen at click time, not the game at the time the listener
	 * was created.
	 */
	public void actionPerformed(ActionEvent event) {
		// map settings dialog...
		SettingsPanel dialog = new SettingsPanel(owner, selectedMap.getCurrentGame(), owner.map, owner.mapDir);
		dialog.setVisible(true);
	}
}
