/*
 * Calls advance on the holder's director at each action event, reading the director field when the
 * event arrives rather than when the listener was built.
 */
package app.game;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class DirectorStepListener implements ActionListener {
    final DirectorHolder holder;

    DirectorStepListener(DirectorHolder holder) {
        super();
        this.holder = holder;
    }

    @Override
    public void actionPerformed(ActionEvent event) {
        this.holder.director.advance();
    }
}
