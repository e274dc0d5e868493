/*
 * Checks that an overlay shown over a frame's content pane is placed on the frame's layered pane,
 * filling it and centred, and is taken off it again when hidden. The frame is made visible first
 * so the layered pane has a real size to centre against.
 */
package app.game;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.awt.Dimension;
import java.awt.Point;

import javax.swing.JFrame;
import javax.swing.JLayeredPane;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

class OverlayPanelTest {

	@Test
	void showsCentredOverTheLayeredPaneAndHides() throws Exception {
		JFrame frame = new JFrame();
		SwingUtilities.invokeAndWait(() -> {
			frame.setSize(400, 300);
			frame.setVisible(true);
		});
		// The empty anonymous body gives an instance even if OverlayPanel is abstract.
		OverlayPanel overlay = new OverlayPanel(frame.getContentPane()) { };
		overlay.setPreferredSize(new Dimension(100, 50));
		JLayeredPane layers = frame.getLayeredPane();
		SwingUtilities.invokeAndWait(() -> overlay.setVisible(true));
		assertSame(layers, overlay.indicatorPanel.getParent());
		// Layer 260 lies above the layered pane's modal layer of 200 and below its popup layer of
		// 300.
		assertEquals(260, layers.getLayer(overlay.indicatorPanel));
		assertEquals(layers.getSize(), overlay.indicatorPanel.getSize());
		// With a preferred size of 100 by 50, the overlay's top-left corner is half the leftover
		// space on each axis.
		assertEquals(new Point((layers.getWidth() - 100) / 2, (layers.getHeight() - 50) / 2), overlay.getLocation());
		SwingUtilities.invokeAndWait(() -> overlay.setVisible(false));
		assertFalse(overlay.indicatorPanel.getParent() == layers);
		frame.dispose();
	}
}
