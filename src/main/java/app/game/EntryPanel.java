package app.game;

import java.awt.Component;

import javax.swing.JPanel;

/**
 * A panel that takes the clicks on its parts as its own, so that a mouse listener on the panel
 * hears a click anywhere on the entry.
 */
class EntryPanel extends JPanel {

	@Override
	protected void addImpl(Component component, Object constraints, int index) {
		super.addImpl(component, constraints, index);
		// Every part gets a forwarder, so a click on any part reaches the panel's mouse listeners.
		component.addMouseListener(new ClickForwarder(this));
	}
}
