package app.game;

import javax.swing.JPanel;

/**
 * Holds Panels on top of each other, each as large as the stack; the visible one shows.
 */
class StackPanel extends JPanel {

	StackPanel() {
		// With no layout manager, sizing each child to the stack is left to the resize listener.
		super(null);
		setOpaque(false);
		addComponentListener(new ResizeListener2(this));
	}
}
