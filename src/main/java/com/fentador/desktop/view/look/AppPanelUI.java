package com.fentador.desktop.view.look;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicPanelUI;

/**
 * Panel delegate: panels in the look's background colour (Panel.background).
 */
public class AppPanelUI extends BasicPanelUI {

	/**
	 * One instance serves every panel, so this delegate must keep no per-panel state.
	 */
	private static final AppPanelUI panelUI = new AppPanelUI();

	public static ComponentUI createUI(JComponent c) {
		return panelUI;
	}
}
