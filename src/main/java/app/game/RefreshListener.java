/*
 * Action handler that asks the given panel to refresh itself on every action event, without
 * reading the event.
 */
package app.game;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class RefreshListener implements ActionListener {
  
  final RefreshablePanel view;
  
  RefreshListener(RefreshablePanel view) {
    this.view = view;
  }

  public void actionPerformed(ActionEvent e) {
    view.refresh();
  }

}
