package com.fentador.desktop.view.look;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicMenuItemUI;

/**
 * Menu item delegate: the look's menu item font (MenuItem.font).
 */
public class AppMenuItemUI extends BasicMenuItemUI {

	/**
	 * Each item gets its own delegate, since BasicMenuItemUI holds the item it serves.
	 */
	public static ComponentUI createUI(JComponent c) {
		return new AppMenuItemUI();
	}
}
