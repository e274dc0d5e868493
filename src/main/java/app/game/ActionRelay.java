/*
 * Forwards each Swing action event to its RelayTarget by calling fire, without looking at the
 * event itself.
 */
package app.game;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** Relay action to assigned action. */
class ActionRelay implements ActionListener {
    final RelayTarget target;

    ActionRelay(RelayTarget target) {
        this.target = target;
    }

    public void actionPerformed(ActionEvent event) {
        this.target.fire();
    }
}
