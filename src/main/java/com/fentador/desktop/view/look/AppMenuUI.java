package com.fentador.desktop.view.look;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicMenuUI;

/**
 * Menu delegate of the look (Menu.* defaults).
 */
public class AppMenuUI extends BasicMenuUI {

	/**
	 * Each menu gets its own delegate, since BasicMenuUI keeps per-menu state.
	 */
	public static ComponentUI createUI(JComponent c) {
		return new AppMenuUI();
	}
}
