package com.fentador.desktop.view.look;

import java.io.File;

/**
 * Told the file chosen in a file dialog (also called the file select listener).
 */
public interface FileListener {

	/**
	 * Called on the event thread with the chosen file, or null when the choice was cancelled.
	 */
	public void onFileSelected(File file);
}
