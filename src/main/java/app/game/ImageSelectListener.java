/*
 * On a click, opens a file chooser over the clan panel, reads the chosen file with ImageIO and
 * scales it into a new 64x64 ARGB image, which the field takes as its picture. Any read failure
 * shows an error dialog instead.
 */
package app.game;

import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;
import javax.swing.JFileChooser;
import javax.swing.filechooser.FileNameExtensionFilter;

import com.fentador.desktop.view.look.Dialogs;

/**
 * A click on the logo field picks a PNG, GIF or JPG file, which becomes a 64x64 picture.
 */
class ImageSelectListener extends MouseAdapter {

	final CreateClanPanel panel;
	final ImageField field;

	ImageSelectListener(CreateClanPanel panel, ImageField field) {
		this.panel = panel;
		this.field = field;
	}

	@Override
	public void mouseClicked(MouseEvent event) {
		JFileChooser chooser = new JFileChooser();
		// The filter only narrows the listing by extension, so the read below still has to check
		// what it got.
		chooser.setFileFilter(new FileNameExtensionFilter("PNG, GIF, JPG", new String[] {"png", "gif", "jpg", "jpeg"}));
		if (chooser.showOpenDialog(panel) == JFileChooser.APPROVE_OPTION) {
			File file = chooser.getSelectedFile();
			try {
				BufferedImage image = ImageIO.read(file);
				// ImageIO.read returns null, not an exception, when no reader knows the format;
				// throwing here sends that case to the same error dialog.
				if (image == null) {
					throw new IOException(file.getName());
				}
				BufferedImage logo = new BufferedImage(64, 64, BufferedImage.TYPE_INT_ARGB);
				Graphics2D g = logo.createGraphics();
				g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
				// The whole image is stretched into the fixed square, ignoring its aspect ratio: a
				// 128x64 image is squeezed to half its width.
				g.drawImage(image, 0, 0, 64, 64, null);
				g.dispose();
				field.setPicture(new Picture(logo));
			} catch (IOException e) {
				// The message names no file; the exception's text is not shown.
				Dialogs.showError(panel, Messages.get("error.NoImage[i18n]: This file is no image."));
			}
		}
	}
}
