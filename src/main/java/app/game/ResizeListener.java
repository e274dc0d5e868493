/*
 * Lays the panel out again whenever it is shown or resized; hide and move events are ignored
 * because neither changes the panel's size.
 */
package app.game;

import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;

class ResizeListener implements ComponentListener {

  final Panel form;

  ResizeListener(Panel form) {
    this.form = form;
  }

  public void componentShown(ComponentEvent ev) {
    form.updateLayout();
  }

  public void componentResized(ComponentEvent ev) {
    form.updateLayout();
  }

  public void componentHidden(ComponentEvent ev) {
  }

  public void componentMoved(ComponentEvent ev) {
  }

}
