package app.game;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.SwingUtilities;

/**
 * Hands a click on a part of an EntryPanel on to the panel itself.
 */
class ClickForwarder extends MouseAdapter {
	final EntryPanel target;
	
	ClickForwarder(EntryPanel target) {
		this.target = target;
	}

	@Override
	public void mouseClicked(MouseEvent e) {
		target.dispatchEvent(SwingUtilities.convertMouseEvent(e.getComponent(), e, target));
	}
}
