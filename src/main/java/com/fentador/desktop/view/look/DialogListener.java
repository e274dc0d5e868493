package com.fentador.desktop.view.look;

/**
 * Told the answer when a dialog closes.
 */
public interface DialogListener {

	/**
	 * Called on the event thread once the dialog has closed.
	 */
	public void onDialogResult(DialogResult result);
}
