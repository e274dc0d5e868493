/*
 * Turns a click on the avatar image grid into a selection: the cell's row and column give a flat
 * index, which selects that avatar when it is in range, and the editor view then refreshes.
 */
package app.game;

import com.elvovex.lib.base.gui.swing.image.ImageSelectListener;

import java.awt.Image;

class AvatarImageListener implements ImageSelectListener {

  final AvatarLayout imageSet;
  final AvatarEditor panel;

  AvatarImageListener(AvatarEditor panel, AvatarLayout imageSet) {
    this.panel = panel;
    this.imageSet = imageSet;
  }

  public void imageSelected(Image image, int column, int row) {
    // Row-major order: with maxColumnSize 4, row 2 column 1 gives index 9.
    int index = row * panel.maxColumnSize + column;
    if (index >= 0 && index < imageSet.getImages().length) {
      panel.avatarPanel.select(index);
    }
    panel.updateView();
  }

}
