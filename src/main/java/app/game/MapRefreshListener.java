/*
 * On an action, replaces the holder's game with a new GameFile and pushes that game's map into the
 * editor and its map panel.
 */
package app.game;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class MapRefreshListener implements ActionListener {

  final GameView editor;

  final GameHolderScreen holder;

  MapRefreshListener(GameView editor, GameHolderScreen holder) {
    this.editor = editor;
    this.holder = holder;
  }

  public void actionPerformed(ActionEvent ev) {
    // game map changed!
    holder.setCurrentGame(new GameFile());
    editor.map = holder.getCurrentGame().getMap();
    editor.mapPanel.setMap(editor.map, null);
    editor.updateView();
    // Saving is turned off once the new map is in place.
    editor.saveButton.setEnabled(false);
  }

}
