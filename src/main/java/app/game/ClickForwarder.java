package app.game;

import java.awt.event.MouseAdapter;

/**
 * Mouse adapter that holds its target EntryPanel but overrides no events.
 */
class ClickForwarder extends MouseAdapter {
	final EntryPanel target;
	
	ClickForwarder(EntryPanel target) {
		this.target = target;
	}
}
