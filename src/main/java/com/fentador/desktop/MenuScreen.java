package com.fentador.desktop;

import java.awt.BorderLayout;
import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * The panel of a screen: its title and menu bar on top, and a content panel below.
 *
 */
public class MenuScreen extends JPanel {

	private final JPanel contentPanel;

	public MenuScreen(StandardScreen owner, String title) {
		super(new BorderLayout(0, 4));
		setBorder(BorderFactory.createEmptyBorder(8, 8, 8, 8));
		JPanel top = new JPanel(new BorderLayout());
		top.setOpaque(false);
		JLabel titleLabel = new JLabel(title);
		titleLabel.setFont(titleLabel.getFont().deriveFont(Font.BOLD, 20f));
		top.add(titleLabel, BorderLayout.WEST);
		top.add(new MenuPanel(owner), BorderLayout.EAST);
		add(top, BorderLayout.NORTH);
		contentPanel = new JPanel();
		contentPanel.setOpaque(false);
		add(contentPanel, BorderLayout.CENTER);
	}

	/** The panel that holds the screen's content. */
	public JPanel getContentPanel() {
		return contentPanel;
	}
}
