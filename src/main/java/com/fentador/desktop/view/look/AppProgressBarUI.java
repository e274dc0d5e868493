package com.fentador.desktop.view.look;

import javax.swing.JComponent;
import javax.swing.LookAndFeel;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicProgressBarUI;

/**
 * Progress bar delegate: not opaque, the bar filled in the look's translucent black
 * (ProgressBar.foreground).
 */
public class AppProgressBarUI extends BasicProgressBarUI {

	public static ComponentUI createUI(JComponent c) {
		return new AppProgressBarUI();
	}

	@Override
	protected void installDefaults() {
		super.installDefaults();
		// This runs after super has installed the defaults. installProperty leaves an opacity that
		// the application set itself untouched.
		LookAndFeel.installProperty(progressBar, "opaque", Boolean.FALSE);
	}
}
