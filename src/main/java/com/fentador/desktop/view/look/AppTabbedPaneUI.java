package com.fentador.desktop.view.look;

import java.awt.Graphics;

import javax.swing.JComponent;
import javax.swing.UIManager;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicTabbedPaneUI;

/**
 * Tabbed pane delegate: tabs painted in the look's tab colours, the selected one in
 * TabbedPane.tabAreaBackgroundSelected and the others in TabbedPane.tabAreaBackground.
 */
public class AppTabbedPaneUI extends BasicTabbedPaneUI {

	public static ComponentUI createUI(JComponent c) {
		return new AppTabbedPaneUI();
	}

	@Override
	protected void paintTabBackground(Graphics g, int tabPlacement, int tabIndex, int x, int y, int w, int h, boolean isSelected) {
		g.setColor(UIManager.getColor(isSelected ? "TabbedPane.tabAreaBackgroundSelected" : "TabbedPane.tabAreaBackground"));
		// Each placement insets the fill on the sides where the tab outline is drawn. For example,
		// a top tab of 80 by 24 at (0,0) is filled from (1,1) over 77 by 23.
		switch (tabPlacement) {
		case LEFT:
			g.fillRect(x + 1, y + 1, w - 1, h - 3);
			break;
		case RIGHT:
			g.fillRect(x, y + 1, w - 2, h - 3);
			break;
		case BOTTOM:
			g.fillRect(x + 1, y, w - 3, h - 1);
			break;
		default:
			g.fillRect(x + 1, y + 1, w - 3, h - 1);
		}
	}
}
