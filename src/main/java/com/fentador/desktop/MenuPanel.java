/*
 * Builds the right-aligned bar of a screen with back, minimize and close buttons, each wired to
 * the given screen. Minimize forwards straight to the screen's minimize method. Back and close
 * hand the screen to their navigation listener classes.
 */
package com.fentador.desktop;

import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ImageIcon;
import javax.swing.JPanel;

import app.game.Messages;

import com.elvovex.lib.base.gui.swing.image.ImageLoader;

/**
 * The bar of a screen with its back, minimize and close buttons.
 *
 */
public class MenuPanel extends JPanel {

	public MenuPanel(final StandardScreen screen) {
		super(new FlowLayout(FlowLayout.RIGHT, 4, 0));
		setOpaque(false);
		WideButton back = new WideButton(this, Messages.get("action.Back[i18n]: Back"), false);
		back.addActionListener(new NavigateBackListener(this, screen));
		add(back);
		SquareButton minimize = new SquareButton(this, null);
		minimize.setText("_");
		minimize.setToolTipText(Messages.get("action.Minimize[i18n]: Minimize"));
		// The anonymous listener reads the screen parameter, which is why that parameter is final.
		minimize.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent event) {
				screen.minimize();
			}
		});
		add(minimize);
		// The close icon comes through ImageLoader's cache, so every bar after the first reuses
		// the image already loaded.
		SquareButton close = new SquareButton(this, new ImageIcon(ImageLoader.load("jar:conf/image/gui/button_round_input_40x40_close_normal.png")));
		close.setToolTipText(Messages.get("action.Close[i18n]: Close"));
		close.addActionListener(new NavigateCancelListener(this, screen));
		add(close);
	}
}
