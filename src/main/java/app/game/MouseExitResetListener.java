/*
 * When the mouse leaves the panel, resets its mouseOver index to -1 and repaints, so the drawing
 * reflects the reset at once.
 */
package app.game;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class MouseExitResetListener extends MouseAdapter {
    final MouseOverPanel panel;

    MouseExitResetListener(MouseOverPanel panel) {
        super();
        this.panel = panel;
    }

    @Override
    public void mouseExited(MouseEvent event) {
        this.panel.mouseOver = -1;
        this.panel.repaint();
    }
}
