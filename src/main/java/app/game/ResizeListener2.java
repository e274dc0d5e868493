/*
 * Keeps every Panel child of a stack panel the same size as the stack whenever the stack is
 * resized; shown, moved and hidden events are ignored.
 */
package app.game;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;

class ResizeListener2 implements ComponentListener {
	
	private final StackPanel container;

	ResizeListener2(StackPanel container) {
		this.container = container;
	}

	public void componentShown(ComponentEvent event) {
	}
	
	public void componentResized(ComponentEvent event) {
		Dimension size = container.getSize();
		Component[] components = container.getComponents();
		for (int i = 0; i < components.length; i++) {
			Component current = components[i];
			// Only Panel children are resized; any other component keeps its current size.
			if (current instanceof Panel) {
				Panel panel = (Panel)current;
				panel.setSize(size);
				// Revalidating and then repainting makes the new size take effect in layout and on
				// screen.
				panel.revalidate();
				panel.repaint();
			}
		}
	}
	
	public void componentMoved(ComponentEvent event) {
	}
	
	public void componentHidden(ComponentEvent event) {
	}
}
