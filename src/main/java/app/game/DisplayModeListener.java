package app.game;

import java.awt.Dimension;

/**
 * Told how the main window is shown: as a window, or full screen at a screen size.
 */
public interface DisplayModeListener {

	/** The window was closed. */
	void onClose();

	/** The window took a new size. */
	void onResize(Dimension size);

	/** The window is shown as a window. */
	void onShow();

	/** The window is shown full screen, the screen at the size given. */
	void onShowSized(Dimension size);
}
