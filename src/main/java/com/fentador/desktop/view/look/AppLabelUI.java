package com.fentador.desktop.view.look;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicLabelUI;

/**
 * Label delegate: the look's label font and colour (Label.font, Label.foreground).
 */
public class AppLabelUI extends BasicLabelUI {

	/**
	 * One instance serves every label, so this delegate must keep no per-label state.
	 */
	private static final AppLabelUI labelUI = new AppLabelUI();

	public static ComponentUI createUI(JComponent c) {
		return labelUI;
	}
}
