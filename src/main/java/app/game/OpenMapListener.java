/*
 * Button handler that opens a map selection dialog on a clone of the current game's map, pointed
 * at the editor's map folder, and registers a listener for the chosen map before showing the
 * dialog.
 */
package app.game;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class OpenMapListener implements ActionListener {
  
  final GameHolderScreen mapSource;
  final GameView editor;

  OpenMapListener(GameView editor, GameHolderScreen mapSource) {
    this.editor = editor;
    this.mapSource = mapSource;
  }

  public void actionPerformed(ActionEvent e) {
    // open the map select dialog
    MapSelectDialog dialog = new MapSelectDialog(editor, mapSource.getCurrentGame().getMap().clone(), editor.mapDir);
    dialog.addListener(new MapSelectedListener(this, dialog));
    dialog.setVisible(true);
  }

}
