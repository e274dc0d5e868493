package com.fentador.desktop.view.look;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicListUI;

/**
 * List delegate: the look's list colours and font (List.*).
 */
public class AppListUI extends BasicListUI {

	/**
	 * Each list gets its own delegate, since BasicListUI holds the list it serves.
	 */
	public static ComponentUI createUI(JComponent c) {
		return new AppListUI();
	}
}
