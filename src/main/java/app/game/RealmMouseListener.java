package app.game;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Shows rollover and press on a realm panel; a release over it tells the panel's callbacks the
 * realm.
 */
class RealmMouseListener extends MouseAdapter {

	final RealmPanel panel;
	final RealmType realm;

	RealmMouseListener(RealmPanel panel, RealmType realm) {
		this.panel = panel;
		this.realm = realm;
	}

	@Override
	public void mouseEntered(MouseEvent e) {
		panel.rollover = true;
		panel.repaint();
	}

	@Override
	public void mouseExited(MouseEvent e) {
		panel.rollover = false;
		panel.repaint();
	}

	@Override
	public void mousePressed(MouseEvent e) {
		panel.pressed = true;
		panel.repaint();
	}

	@Override
	public void mouseReleased(MouseEvent e) {
		// pressed is cleared before the check, so the panel repaints unpressed either way.
		panel.pressed = false;
		panel.repaint();
		// Only a release inside the panel counts, so pressing and then dragging off picks nothing.
		if (panel.contains(e.getPoint())) {
			// Listeners are told in the order they were added, each with this listener's realm.
			for (int i = 0; i < panel.listeners.size(); i++) {
				((Callback) panel.listeners.get(i)).accept(realm);
			}
		}
	}
}
