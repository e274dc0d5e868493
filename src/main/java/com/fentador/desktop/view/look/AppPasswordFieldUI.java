package com.fentador.desktop.view.look;

import java.awt.Graphics;

import javax.swing.JComponent;
import javax.swing.LookAndFeel;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicPasswordFieldUI;

/**
 * Password field delegate: a see-through field like {@link AppTextFieldUI}, with the
 * PasswordField.* defaults (the echo character among them).
 */
public class AppPasswordFieldUI extends BasicPasswordFieldUI {

	public static ComponentUI createUI(JComponent c) {
		return new AppPasswordFieldUI();
	}

	@Override
	public void installUI(JComponent c) {
		super.installUI(c);
		// The field is not opaque, so what lies beneath is painted first. installProperty keeps an
		// opacity that the application set itself.
		LookAndFeel.installProperty(c, "opaque", Boolean.FALSE);
	}

	@Override
	protected void paintSafely(Graphics g) {
		// The backdrop comes first and the text and caret go over it. In the reverse order the
		// fill would hide the text.
		AppTextFieldUI.paintBackdrop(g, getComponent());
		super.paintSafely(g);
	}
}
