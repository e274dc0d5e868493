/*
 * Action handler that puts the editor into water-adding edit mode when its action fires, without
 * reading the event.
 */
package app.game;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class WaterAddListener implements ActionListener {
  
  final GameView editor;

  WaterAddListener(GameView editor) {
    this.editor = editor;
  }

  public void actionPerformed(ActionEvent e) {
    editor.setEditMode(EditMode.WATER_ADD);
  }

}
