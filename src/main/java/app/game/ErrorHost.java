package app.game;

import java.awt.Component;

import javax.swing.SwingUtilities;

/**
 * Reports the failed job of a popup: an alert over the parent, and the popup closes with the
 * alert.
 */
class ErrorHost {
	final Component parent;
	final Component popup;

	ErrorHost(Component parent, Component popup) {
		this.parent = parent;
		this.popup = popup;
	}

	/**
	 * Shows the error; may be called from any thread.
	 */
	void showError(Exception error) {
		// Swing components may be touched only on the event thread, so the dialog is queued there.
		SwingUtilities.invokeLater(new DialogOwner(this, error));
	}
}
