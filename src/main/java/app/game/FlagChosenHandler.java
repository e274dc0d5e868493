/*
 * Handles the file picked in a FlagChooser: it re-encodes the image as PNG and stores it in the
 * add action's profiles under the file name. It then refreshes the flag panel, and any read
 * failure becomes an error dialog over that panel.
 */
package app.game;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;

import com.fentador.desktop.view.look.Dialogs;
import com.fentador.desktop.view.look.FileListener;

/**
 * Adds the chosen image, as PNG, as the flag of the empire named like the file (Alpha.png is Alpha's flag).
 */
class FlagChosenHandler implements FileListener {

	final FlagAddAction action;
	final FlagChooser chooser;

	FlagChosenHandler(FlagAddAction action, FlagChooser chooser) {
		this.action = action;
		this.chooser = chooser;
	}

	public void onFileSelected(File file) {
		if (file != null) {
			try {
				BufferedImage image = ImageIO.read(file);
				// ImageIO.read gives null for a format it cannot read, so that case is thrown to
				// the same error dialog.
				if (image == null) {
					throw new IOException(Messages.format("error.NotAnImage[i18n]: {0} is no image.", file.getName()));
				}
				ByteArrayOutputStream flag = new ByteArrayOutputStream();
				ImageIO.write(image, "png", flag);
				// Strips only the last extension: "Alpha.old.png" gives "Alpha.old", and a name
				// without a dot stays whole.
				String name = file.getName().replaceFirst("\\.[^.]*$", "");
				action.entityInfo.add(name, flag.toByteArray());
				action.panel.setInfo(action.entityInfo);
			} catch (IOException e) {
				Dialogs.showError(action.panel, e.getMessage());
			}
		}
	}
}
