/*
 * On an action event, resizes the map grid to the width and height typed in the two fields, then
 * invalidates and repaints the settings panel's parent so the new size is laid out.
 */
package app.game;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JFormattedTextField;

class FormationFieldListener implements ActionListener {
   final GameState map;
   final JFormattedTextField width;
   final JFormattedTextField height;
   final SettingsPanel parent;
      
   FormationFieldListener(SettingsPanel parent, GameState map, JFormattedTextField width, JFormattedTextField height) {
      this.parent = parent;
      this.map = map;
      this.width = width;
      this.height = height;
   }

   /**
    * Listens to any formation change of the map.
    */
   public void actionPerformed(ActionEvent e) {
      //MAP
      this.map.getGrid().setSize(Integer.parseInt(this.width.getText()), Integer.parseInt(this.height.getText()));

      // Integer.parseInt throws NumberFormatException on text such as "12a", so such input leaves
      // the grid unchanged and skips this repaint.
      this.parent.getParent().invalidate();
      this.parent.getParent().repaint();
   }
}
