package com.fentador.desktop.view.look;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;

/**
 * Check box delegate: a radio button delegate of the look with the CheckBox.* defaults (the check
 * box icon among them).
 */
public class AppCheckBoxUI extends AppRadioButtonUI {

	/**
	 * One shared delegate serves every check box.
	 */
	private static final AppCheckBoxUI checkBoxUI = new AppCheckBoxUI();

	public static ComponentUI createUI(JComponent c) {
		return checkBoxUI;
	}

	@Override
	public String getPropertyPrefix() {
		// Reads the CheckBox.* defaults instead of RadioButton.*, the check icon among them.
		return "CheckBox.";
	}
}
