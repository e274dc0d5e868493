/*
 * Paints buttons from four nine-patch images, one per state, stretched to the button's size, with
 * the text drawn on top. Plain buttons all share one lazily built delegate that holds no
 * per-button state.
 */
package com.fentador.desktop.view.look;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Rectangle;

import javax.swing.AbstractButton;
import javax.swing.ButtonModel;
import javax.swing.JComponent;
import javax.swing.UIManager;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicButtonUI;

import com.elvovex.lib.base.gui.swing.image.ImageLoader;
import com.elvovex.lib.base.gui.swing.image.NinePatch;

/**
 * Button delegate that paints a nine-patch image per state (normal, rollover, pressed, disabled)
 * under the text, in the text colours of the look and feel.
 */
public class AppButtonUI extends BasicButtonUI {

	/** The delegate of plain buttons, with the menu button images. */
	private static AppButtonUI standard;

	/**
	 * Each patch is stretched across the whole button when its state is painted.
	 */
	private final NinePatch normalImage;
	private final NinePatch rolloverImage;
	private final NinePatch pressedImage;
	private final NinePatch disabledImage;

	public AppButtonUI(NinePatch normalImage, NinePatch rolloverImage, NinePatch pressedImage, NinePatch disabledImage) {
		this.normalImage = normalImage;
		this.rolloverImage = rolloverImage;
		this.pressedImage = pressedImage;
		this.disabledImage = disabledImage;
	}

	/**
	 * The component argument is ignored, so every plain button gets this one delegate.
	 * Synchronizing means the four images are loaded and decoded only once.
	 */
	public static synchronized ComponentUI createUI(JComponent c) {
		if (standard == null) {
			standard = new AppButtonUI(
					new NinePatch(ImageLoader.load("jar:conf/image/gui/button_menu_normal.9.png")),
					new NinePatch(ImageLoader.load("jar:conf/image/gui/button_menu_rollover.9.png")),
					new NinePatch(ImageLoader.load("jar:conf/image/gui/button_menu_pressed.9.png")),
					new NinePatch(ImageLoader.load("jar:conf/image/gui/button_menu_disabled.9.png")));
		}
		return standard;
	}

	/**
	 * No opaque fill, content area or focus ring, so only the nine-patch shows behind the text.
	 * Rollover is turned on so the rollover image can ever be chosen.
	 */
	@Override
	public void installDefaults(AbstractButton b) {
		super.installDefaults(b);
		b.setOpaque(false);
		b.setRolloverEnabled(true);
		b.setFocusPainted(false);
		b.setContentAreaFilled(false);
	}

	@Override
	public void paint(Graphics g, JComponent c) {
		AbstractButton b = (AbstractButton) c;
		ButtonModel model = b.getModel();
		// Disabled wins over everything. Next comes pressed, either while held with the mouse
		// still over the button (armed) or while selected. Then comes rollover, then normal. For
		// example, a selected toggle under the mouse shows the pressed image.
		NinePatch image = normalImage;
		if (!model.isEnabled()) {
			image = disabledImage;
		} else if (model.isArmed() && model.isPressed() || model.isSelected()) {
			image = pressedImage;
		} else if (model.isRollover()) {
			image = rolloverImage;
		}
		// The image goes down first so that super.paint draws the icon and text over it.
		image.paint(g, 0, 0, c.getWidth(), c.getHeight());
		super.paint(g, c);
	}

	@Override
	protected void paintText(Graphics g, AbstractButton b, Rectangle textRect, String text) {
		// A selected but unpressed button keeps its normal or rollover text colour. A missing
		// UIManager colour falls back to the foreground.
		ButtonModel model = b.getModel();
		Color color = b.getForeground();
		if (!model.isEnabled()) {
			color = UIManager.getColor("Button.disabledText");
		} else if (model.isArmed() && model.isPressed()) {
			color = UIManager.getColor("Button.pressedTextColor");
		} else if (model.isRollover()) {
			color = UIManager.getColor("Button.rolloverTextColor");
		}
		g.setColor(color != null ? color : b.getForeground());
		g.setFont(b.getFont());
		java.awt.FontMetrics metrics = g.getFontMetrics();
		// drawString takes a baseline, so the ascent is added to the top of the text rectangle.
		g.drawString(text, textRect.x, textRect.y + metrics.getAscent());
	}
}
