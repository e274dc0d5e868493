package app.game;

import java.awt.BorderLayout;
import java.awt.Color;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

/**
 * A view of two parts: a rounded coloured panel on the left and the main part on the right.
 */
class SplitPanelView extends JPanel {
	final JPanel leftPanel;
	final JPanel rightPanel = new TransparentPanel();

	SplitPanelView(Color leftPanelColor) {
		// This leaves a 7-pixel gap between the left and right parts.
		super(new BorderLayout(7, 0));
		setOpaque(false);
		leftPanel = new RoundedColorPanel(this, leftPanelColor);
		// The panel is not opaque, so what lies outside its rounded shape shows through.
		leftPanel.setOpaque(false);
		leftPanel.setLayout(new BorderLayout());
		// 10-pixel inset on every side.
		leftPanel.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
		add(leftPanel, BorderLayout.WEST);
		add(rightPanel, BorderLayout.CENTER);
	}
}
