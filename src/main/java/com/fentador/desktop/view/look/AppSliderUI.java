package com.fentador.desktop.view.look;

import javax.swing.JComponent;
import javax.swing.JSlider;
import javax.swing.LookAndFeel;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicSliderUI;

/**
 * Slider delegate: not opaque, with the look's font and translucent tick colour (Slider.font,
 * Slider.tickColor).
 */
public class AppSliderUI extends BasicSliderUI {

	public AppSliderUI(JSlider slider) {
		super(slider);
	}

	public static ComponentUI createUI(JComponent c) {
		// Each slider gets its own delegate, bound to it at construction.
		return new AppSliderUI((JSlider) c);
	}

	@Override
	protected void installDefaults(JSlider slider) {
		super.installDefaults(slider);
		// This runs after super, so the defaults are in place. installProperty keeps an opacity
		// that the application set itself.
		LookAndFeel.installProperty(slider, "opaque", Boolean.FALSE);
	}
}
