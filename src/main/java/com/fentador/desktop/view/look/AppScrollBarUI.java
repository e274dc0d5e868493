package com.fentador.desktop.view.look;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Rectangle;

import javax.swing.JComponent;
import javax.swing.LookAndFeel;
import javax.swing.UIManager;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicScrollBarUI;

/**
 * Scroll bar delegate: a translucent track (ScrollBar.track) on a bar that is not opaque, and the
 * thumb tinted with ScrollBar.thumbSelected while it is dragged.
 */
public class AppScrollBarUI extends BasicScrollBarUI {

	public static ComponentUI createUI(JComponent c) {
		return new AppScrollBarUI();
	}

	@Override
	protected void installDefaults() {
		super.installDefaults();
		// The bar is not opaque, so the translucent track shows what lies beneath.
		LookAndFeel.installProperty(scrollbar, "opaque", Boolean.FALSE);
	}

	@Override
	protected void paintThumb(Graphics g, JComponent c, Rectangle thumbBounds) {
		// The tint goes over the normal thumb, and only while dragging with a non-empty thumb.
		super.paintThumb(g, c, thumbBounds);
		Color selected = UIManager.getColor("ScrollBar.thumbSelected");
		if (isDragging && selected != null && !thumbBounds.isEmpty()) {
			g.setColor(selected);
			// One pixel short in each direction. For example, a 15 by 40 thumb is tinted over 14
			// by 39, which keeps the right and bottom edge lines painted by super.
			g.fillRect(thumbBounds.x, thumbBounds.y, thumbBounds.width - 1, thumbBounds.height - 1);
		}
	}
}
