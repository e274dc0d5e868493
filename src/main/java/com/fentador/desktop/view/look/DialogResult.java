package com.fentador.desktop.view.look;

/**
 * The answer a dialog closes with.
 */
public enum DialogResult {
	/** Yes, in a confirmation. */
	YES,
	/** No, in a confirmation (also the close box). */
	NO,
	/** OK, in a message or a form. */
	OK
}
