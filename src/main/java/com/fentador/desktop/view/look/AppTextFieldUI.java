package com.fentador.desktop.view.look;

import java.awt.Graphics;
import java.awt.Insets;

import javax.swing.JComponent;
import javax.swing.LookAndFeel;
import javax.swing.border.Border;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicTextFieldUI;

/**
 * Text field delegate: the field is not opaque and paints its translucent background
 * (TextField.background) inside its rounded border, so what lies beneath shows through.
 */
public class AppTextFieldUI extends BasicTextFieldUI {

	public static ComponentUI createUI(JComponent c) {
		return new AppTextFieldUI();
	}

	@Override
	public void installUI(JComponent c) {
		super.installUI(c);
		// This must follow super.installUI, and paintBackdrop fills only while the field is not
		// opaque.
		LookAndFeel.installProperty(c, "opaque", Boolean.FALSE);
	}

	@Override
	protected void paintSafely(Graphics g) {
		paintBackdrop(g, getComponent());
		super.paintSafely(g);
	}

	/**
	 * Fills a component that is not opaque with its background colour inside its border: with a
	 * translucent colour, the look's see-through fields and panes.
	 */
	static void paintBackdrop(Graphics g, JComponent c) {
		// An opaque component already gets its background from Swing. Filling it again would stack
		// a translucent colour twice.
		if (!c.isOpaque()) {
			Border border = c.getBorder();
			// Without a border, the whole component is filled.
			Insets insets = border != null ? border.getBorderInsets(c) : new Insets(0, 0, 0, 0);
			g.setColor(c.getBackground());
			// Example: a field of 100 by 24 with insets of 3 on every side is filled from (3,3)
			// over 94 by 18.
			g.fillRect(insets.left, insets.top, c.getWidth() - insets.left - insets.right, c.getHeight() - insets.top - insets.bottom);
		}
	}
}
