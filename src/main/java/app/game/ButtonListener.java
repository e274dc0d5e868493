/*
 * Forwards every action event from the attached control to DashboardPanel.activate and ignores the
 * event's details.
 */
package app.game;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

// Button clicked!
class ButtonListener implements ActionListener {

  final DashboardPanel form;

  ButtonListener(DashboardPanel form) {
    this.form = form;
  }

  public void actionPerformed(ActionEvent ev) {
    form.activate();
  }

}
