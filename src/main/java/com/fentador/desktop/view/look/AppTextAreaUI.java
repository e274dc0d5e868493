/*
 * Turns off opacity when installed, and on each paint fills the area inside its border with its
 * background before the text is drawn.
 */
package com.fentador.desktop.view.look;

import java.awt.Graphics;

import javax.swing.JComponent;
import javax.swing.LookAndFeel;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicTextAreaUI;

/**
 * Text area delegate: a see-through area like {@link AppTextFieldUI}, with the TextArea.* defaults.
 */
public class AppTextAreaUI extends BasicTextAreaUI {

	public static ComponentUI createUI(JComponent c) {
		return new AppTextAreaUI();
	}

	@Override
	public void installUI(JComponent c) {
		super.installUI(c);
		// installProperty leaves alone an opacity the application has already set.
		LookAndFeel.installProperty(c, "opaque", Boolean.FALSE);
	}

	@Override
	protected void paintSafely(Graphics g) {
		AppTextFieldUI.paintBackdrop(g, getComponent());
		super.paintSafely(g);
	}
}
