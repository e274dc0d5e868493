package app.game;

import java.awt.Component;

import com.fentador.desktop.view.look.FileDialogs;
import com.fentador.desktop.view.look.FileListener;

/**
 * Lets the user choose a flag image file, over the component that asked.
 */
class FlagChooser {

	private final Component anchor;
	private final String title;
	private FileListener listener;

	FlagChooser(Component anchor, String title) {
		this.anchor = anchor;
		this.title = title;
	}

	/** Told the chosen file, or null. */
	void addChooserListener(FileListener listener) {
		// Only one listener is kept; a second call replaces the first.
		this.listener = listener;
	}

	/** Shown, it asks for the file. */
	void setVisible(boolean visible) {
		// Hiding does nothing; showing opens the dialog, which reports to the listener set before.
		if (visible) {
			FileDialogs.showOpenDialog(anchor, title, null, listener);
		}
	}
}
