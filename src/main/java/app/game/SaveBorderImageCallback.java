package app.game;

import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;

import com.fentador.desktop.view.look.Dialogs;
import com.fentador.desktop.view.look.FileListener;

/**
 * Writes the borders between the map's lands, on a transparent image of the map's size (with the
 * map image of the settings, as the editor sizes it), to the chosen PNG file.
 */
class SaveBorderImageCallback implements FileListener {

	final SaveBorderImageListener listener;

	SaveBorderImageCallback(SaveBorderImageListener listener) {
		this.listener = listener;
	}

	public void onFileSelected(File file) {
		// A null file writes nothing.
		if (file != null) {
			MapGrid grid = listener.mapFile.getMap().getGrid();
			Dimension size = MapEditorPanel.getMapSize(grid, MapEditorPanel.toImage(listener.form.mapImage));
			// ARGB keeps everything but the borders transparent.
			BufferedImage image = new BufferedImage(size.width, size.height, BufferedImage.TYPE_INT_ARGB);
			Graphics2D g = image.createGraphics();
			MapEditorPanel.paintBorders(g, grid);
			// Disposed before writing; the image keeps what was painted.
			g.dispose();
			try {
				ImageIO.write(image, "png", file);
			} catch (IOException e) {
				// A failed write only shows its message beside the button.
				Dialogs.showError(listener.button, e.getMessage());
			}
		}
	}
}
