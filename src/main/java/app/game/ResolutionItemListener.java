package app.game;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/**
 * Tells the listeners of a ResolutionPanel the display mode picked in its dropdown; the blank
 * entry picks none. The keep button is enabled while a mode is picked.
 */
class ResolutionItemListener implements ItemListener {

	final ResolutionPanel panel;

	ResolutionItemListener(ResolutionPanel panel) {
		this.panel = panel;
	}

	public void itemStateChanged(ItemEvent event) {
		// A change also fires a deselect event. Only the select is handled, so listeners hear once
		// per change.
		if (event.getStateChange() != ItemEvent.SELECTED) {
			return;
		}
		// Index 0 is the blank entry, which tells no listener.
		boolean picked = panel.resolutionDropdown.getSelectedIndex() > 0;
		if (panel.resolutionButton != null) {
			panel.resolutionButton.setEnabled(picked);
		}
		// Keep is false here: a pick alone is not kept for the next start.
		for (int i = 0; picked && i < panel.listeners.size(); i++) {
			((ResolutionListener) panel.listeners.get(i)).onResolution(panel.isCustomResolution(), panel.getSelectedResolution(), false);
		}
	}
}
