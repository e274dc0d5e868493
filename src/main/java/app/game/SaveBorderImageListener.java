/*
 * Opens a save dialog for a PNG province border image, starting at the stored path, and hands the
 * result to a SaveBorderImageCallback. The callback receives this listener, through which the
 * path, mapFile, button and form fields are reachable.
 */
package app.game;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;

class SaveBorderImageListener implements ActionListener {

  final String path;

  final GameFile mapFile;

  final JButton button;

  final SettingsPanel form;

  SaveBorderImageListener(SettingsPanel form, String path, GameFile mapFile, JButton button) {
    this.form = form;
    this.path = path;
    this.mapFile = mapFile;
    this.button = button;
  }

  public void actionPerformed(ActionEvent ev) {
    // file dialog
    com.fentador.desktop.view.look.FileDialogs.showSaveDialog(form, Messages.translate("label.SaveProvinceBorderFile[i18n]: Save Province Border Image (.png)"), path, new SaveBorderImageCallback(this));
  }

}
