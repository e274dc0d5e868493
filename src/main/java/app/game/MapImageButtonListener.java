/*
 * Shows an open-file dialog over the settings panel, starting at the given path, with a
 * MapImageLoader built on this listener as the callback for the chosen file.
 */
package app.game;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import com.fentador.desktop.view.look.FileDialogs;

/**
 * Asks for the map image file; MapImageLoader checks and keeps it.
 */
class MapImageButtonListener implements ActionListener {

	final SettingsPanel dialog;
	final String path;

	MapImageButtonListener(SettingsPanel dialog, String path) {
		this.dialog = dialog;
		this.path = path;
	}

	public void actionPerformed(ActionEvent e) {
		FileDialogs.showOpenDialog(dialog, Messages.get("title.ChooseMapImage[i18n]: Choose Map Image"), path, new MapImageLoader(this));
	}
}
