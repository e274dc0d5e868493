package com.fentador.desktop.view.look;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicToolTipUI;

/**
 * Tool tip delegate: the look's pale yellow tips with a rounded line border (ToolTip.background,
 * ToolTip.border).
 */
public class AppToolTipUI extends BasicToolTipUI {

	/**
	 * One instance serves every tool tip, so this delegate must keep no per-tip state.
	 */
	private static final AppToolTipUI toolTipUI = new AppToolTipUI();

	public static ComponentUI createUI(JComponent c) {
		return toolTipUI;
	}
}
