package com.fentador.desktop.view.look;

/**
 * Told which control closed a dialog.
 */
public interface ControlListener {

	/**
	 * Called on the event thread once the dialog has closed through the control.
	 */
	public void controlActivated(Control control);
}
