/*
 * Tracks which child item lies under the mouse and paints a selection-coloured rectangle behind
 * it; each mouse move stores the item's z-order index in mouseOver, and paintComponent draws the
 * mark before the children paint over it.
 */
package app.game;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

import javax.swing.JPanel;
import javax.swing.UIManager;

/**
 * A panel that marks the item (child component) under the mouse.
 */
class MouseOverPanel extends JPanel {

	/** The index of the item under the mouse, or -1. */
	int mouseOver = -1;

	MouseOverPanel() {
		setOpaque(false);
		addMouseListener(new MouseExitResetListener(this));
		addMouseMotionListener(new MouseMotionAdapter() {
			@Override
			public void mouseMoved(MouseEvent e) {
				Component item = getComponentAt(e.getPoint());
				// Over empty space getComponentAt returns the panel itself, so that case, like
				// null, counts as no item (-1).
				int index = item != null && item != MouseOverPanel.this ? getComponentZOrder(item) : -1;
				// Repaint only when the index changes.
				if (index != mouseOver) {
					mouseOver = index;
					repaint();
				}
			}
		});
	}

	@Override
	public void paintComponent(Graphics g) {
		super.paintComponent(g);
		// The range check keeps a stale index from failing after items are removed.
		if (mouseOver >= 0 && mouseOver < getComponentCount()) {
			g.setColor(UIManager.getColor("List.selectionBackground"));
			Component item = getComponent(mouseOver);
			g.fillRect(item.getX(), item.getY(), item.getWidth(), item.getHeight());
		}
	}
}
