package app.game;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class MapRefreshListener implements ActionListener {

  final GameView form;

  final GameHolderScreen action;

  MapRefreshListener(GameView form, GameHolderScreen action) {
    this.form = form;
    this.action = action;
  }

  public void actionPerformed(ActionEvent ev) {
    // game map changed!
    action.setCurrentGame(new GameFile());
    // The map is read back from the new scenario before the panel and view are refreshed from it.
    form.map = action.getCurrentGame().getMap();
    form.mapPanel.setMap(form.map, null);
    form.updateView();
    form.saveButton.setEnabled(false);
  }

}
