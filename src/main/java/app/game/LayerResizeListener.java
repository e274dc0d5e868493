package app.game;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

import javax.swing.JLayeredPane;

/**
 * Keeps an overlay's cover as large as the layered pane and the overlay centred in it.
 */
class LayerResizeListener extends ComponentAdapter {
	final OverlayPanel overlay;
	final JLayeredPane layeredPane;

	LayerResizeListener(OverlayPanel overlay, JLayeredPane layeredPane) {
		this.overlay = overlay;
		this.layeredPane = layeredPane;
	}

	@Override
	public void componentResized(ComponentEvent e) {
		// Sized to the whole pane, so the cover takes the clicks everywhere, not only under the
		// overlay.
		overlay.indicatorPanel.setSize(layeredPane.getSize());
		overlay.center();
	}
}
