package com.fentador.desktop.view.look;

import java.awt.Dimension;

/**
 * A button of a dialog's button row: pressing it closes the dialog with its result.
 */
public class Control extends javax.swing.JButton {

	private final DialogResult result;

	public Control(String text, DialogResult result) {
		super(text);
		this.result = result;
		// A fixed preferred size of 110 by 27 makes the buttons of a row match whatever their
		// text.
		setPreferredSize(new Dimension(110, 27));
	}

	/**
	 * The result the dialog closes with when this control is pressed.
	 */
	public DialogResult getResult() {
		return result;
	}
}
