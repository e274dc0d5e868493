package app.game;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * The keep button of a ResolutionPanel: tells its listeners to keep the display mode picked.
 */
class KeepListener implements ActionListener {

	final ResolutionPanel panel;

	KeepListener(ResolutionPanel panel) {
		this.panel = panel;
	}

	public void actionPerformed(ActionEvent event) {
		// The third argument, true, marks the mode as kept; listeners are told in the order they
		// were added.
		for (int i = 0; i < panel.listeners.size(); i++) {
			((ResolutionListener) panel.listeners.get(i)).onResolution(panel.isCustomResolution(), panel.getSelectedResolution(), true);
		}
	}
}
