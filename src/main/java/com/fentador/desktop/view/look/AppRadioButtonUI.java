/*
 * Every radio button shares the one delegate that createUI hands out. Installing it turns off
 * opacity and turns on rollover. Each paint first fills the button's whole bounds with the
 * rollover colour while the mouse is over an enabled button, then leaves the icon and text to the
 * Metal painting.
 */
package com.fentador.desktop.view.look;

import java.awt.Color;
import java.awt.Graphics;

import javax.swing.AbstractButton;
import javax.swing.ButtonModel;
import javax.swing.JComponent;
import javax.swing.LookAndFeel;
import javax.swing.UIManager;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.metal.MetalRadioButtonUI;

/**
 * Radio button delegate: not opaque, and under the mouse it lays the look's translucent rollover
 * colour (RadioButton.rolloverBackground) over what lies beneath.
 */
public class AppRadioButtonUI extends MetalRadioButtonUI {

	/**
	 * Because all buttons share this instance, it must keep no per-button state, and paint takes
	 * everything from the component passed in.
	 */
	private static final AppRadioButtonUI radioButtonUI = new AppRadioButtonUI();

	public static ComponentUI createUI(JComponent c) {
		return radioButtonUI;
	}

	@Override
	public void installDefaults(AbstractButton b) {
		super.installDefaults(b);
		LookAndFeel.installProperty(b, "opaque", Boolean.FALSE);
		// Without rolloverEnabled the model never reports rollover, so the fill in paint would
		// never show.
		LookAndFeel.installProperty(b, "rolloverEnabled", Boolean.TRUE);
	}

	@Override
	public synchronized void paint(Graphics g, JComponent c) {
		ButtonModel model = ((AbstractButton) c).getModel();
		Color rollover = UIManager.getColor(getPropertyPrefix() + "rolloverBackground");
		if (model.isRollover() && model.isEnabled() && rollover != null) {
			g.setColor(rollover);
			g.fillRect(0, 0, c.getWidth(), c.getHeight());
		}
		// The fill comes first so that the icon and text are drawn over it.
		super.paint(g, c);
	}
}
