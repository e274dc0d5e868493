package com.fentador.desktop;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * The panel of a screen: its title and menu bar on top, and a content panel below.
 *
 */
public class MenuScreen extends JPanel {

	private final JPanel contentPanel;
	private final JPanel actionPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT, 4, 0));

	public MenuScreen(StandardScreen owner, String title) {
		super(new BorderLayout(0, 4));
		setBorder(BorderFactory.createEmptyBorder(8, 8, 8, 8));
		JPanel top = new JPanel(new BorderLayout());
		top.setOpaque(false);
		JLabel titleLabel = new JLabel(title);
		titleLabel.setFont(titleLabel.getFont().deriveFont(Font.BOLD, 20f));
		top.add(titleLabel, BorderLayout.WEST);
		top.add(new MenuPanel(owner), BorderLayout.EAST);
		actionPanel.setOpaque(false);
		top.add(actionPanel, BorderLayout.CENTER);
		add(top, BorderLayout.NORTH);
		contentPanel = new JPanel();
		contentPanel.setOpaque(false);
		add(contentPanel, BorderLayout.CENTER);
	}

	/** The panel that holds the screen's content. */
	public JPanel getContentPanel() {
		return contentPanel;
	}

	/** Adds an action to the bar: a button with its text, its listener and a tool tip. */
	public void addAction(String text, ActionListener listener, String info) {
		JButton button = new JButton(text);
		button.setToolTipText(info);
		button.addActionListener(listener);
		actionPanel.add(button);
	}
}
