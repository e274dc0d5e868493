package app.game;

import java.awt.BorderLayout;
import java.awt.Color;

import javax.swing.JPanel;

/**
 * A view whose content lies on a large triangle in the top right corner.
 */
class BannerView extends JPanel {
	final JPanel content;

	BannerView(Color triangleColor) {
		super(new BorderLayout());
		setOpaque(false);
		content = new TrianglePanel(this, triangleColor);
		// Callers add to content, which is made transparent and given a BorderLayout here.
		content.setOpaque(false);
		content.setLayout(new BorderLayout());
		add(content);
	}
}
