package app.game;

import java.awt.Graphics;
import java.awt.Image;

import javax.swing.JPanel;
import javax.swing.SwingUtilities;

/**
 * Shows an image that another thread hands it, scaled to the panel.
 */
class DisplayPanel extends JPanel {
	/**
	 * volatile, so an image set on another thread is seen by paintComponent on the event thread.
	 */
	private volatile Image image;

	/**
	 * Shows the image; may be called from any thread.
	 */
	void setImage(Image image) {
		this.image = image;
		SwingUtilities.invokeLater(new RepaintTask(this));
	}

	@Override
	public void paintComponent(Graphics g) {
		super.paintComponent(g);
		// Read once, so a setImage between the null check and the draw cannot change what is
		// drawn.
		Image shown = image;
		if (shown != null) {
			g.drawImage(shown, 0, 0, getWidth(), getHeight(), this);
		}
	}
}
