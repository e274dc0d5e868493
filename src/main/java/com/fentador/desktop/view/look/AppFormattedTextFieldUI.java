package com.fentador.desktop.view.look;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;

/**
 * Formatted text field delegate: a see-through field like {@link AppTextFieldUI}, with the
 * FormattedTextField.* defaults.
 */
public class AppFormattedTextFieldUI extends AppTextFieldUI {

	/**
	 * The prefix selects the FormattedTextField.* defaults; transparency and painting come from
	 * AppTextFieldUI.
	 */
	public static ComponentUI createUI(JComponent c) {
		return new AppFormattedTextFieldUI();
	}

	@Override
	protected String getPropertyPrefix() {
		return "FormattedTextField";
	}
}
