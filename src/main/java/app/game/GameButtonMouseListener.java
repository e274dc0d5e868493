/*
 * Mouse handler for a game list item: it keeps the item's pressed and rollover flags in step with
 * the mouse, repaints after each change, and on release tells every registered listener to play
 * the item's game.
 */
package app.game;

import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

class GameButtonMouseListener implements MouseListener {

  final GameListItem button;
  
  GameButtonMouseListener(GameListItem button) {
    this.button = button;
  }

  /**
   * Every release notifies the listeners, even one that ends outside the item, since the event
   * position is not read.
   */
  public void mouseReleased(MouseEvent e) {
    button.pressed = false;
    button.repaint();
    // notify listeners
    for (int i=0; i<button.listeners.size(); i++) {
      ((GameButtonListener)button.listeners.get(i)).onAction(button.game, GameCommand.PLAY);
    }
  }

  public void mousePressed(MouseEvent e) {
    button.pressed = true;
    button.repaint();
  }

  public void mouseExited(MouseEvent e) {
    button.rollover = false;
    button.repaint();
  }

  public void mouseEntered(MouseEvent e) {
    button.rollover = true;
    button.repaint();
  }

  public void mouseClicked(MouseEvent e) {
  }

}
