package com.fentador.desktop.view.look;

import java.awt.Graphics;

import javax.swing.JComponent;
import javax.swing.LookAndFeel;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicScrollPaneUI;

/**
 * Scroll pane delegate: the pane and its viewport are not opaque; the pane paints its translucent
 * background (ScrollPane.background) inside its rounded border.
 */
public class AppScrollPaneUI extends BasicScrollPaneUI {

	public static ComponentUI createUI(JComponent c) {
		return new AppScrollPaneUI();
	}

	@Override
	public void installUI(JComponent c) {
		super.installUI(c);
		LookAndFeel.installProperty(c, "opaque", Boolean.FALSE);
		// A pane may have no viewport. The viewport is made see-through too, so the backdrop shows
		// behind the view.
		if (scrollpane.getViewport() != null) {
			scrollpane.getViewport().setOpaque(false);
		}
	}

	@Override
	public void paint(Graphics g, JComponent c) {
		// The translucent background is filled inside the border before the pane's own painting.
		AppTextFieldUI.paintBackdrop(g, c);
		super.paint(g, c);
	}
}
