package app.game;

import java.awt.BorderLayout;
import java.awt.Color;

import javax.swing.JPanel;

/**
 * A view whose content lies on a backdrop with a triangle in the bottom right corner.
 */
class BackdropView extends JPanel {
	final JPanel content;

	BackdropView(Color triangleColor) {
		super(new BorderLayout());
		setOpaque(false);
		// Callers add their views to content, the only child of this view, and not to the view
		// itself.
		content = new TrianglePanel2(this, false, triangleColor);
		content.setLayout(new BorderLayout());
		add(content);
	}
}
