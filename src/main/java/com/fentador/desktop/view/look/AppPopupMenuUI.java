package com.fentador.desktop.view.look;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicPopupMenuUI;

/**
 * Popup menu delegate: the look's rounded popup border and font (PopupMenu.border, PopupMenu.font).
 */
public class AppPopupMenuUI extends BasicPopupMenuUI {

	/**
	 * Each popup gets its own delegate, since BasicPopupMenuUI holds the popup it serves.
	 */
	public static ComponentUI createUI(JComponent c) {
		return new AppPopupMenuUI();
	}
}
