package app.game;

import com.fentador.desktop.view.look.MessageBox;
import com.fentador.desktop.view.look.SwingTask;

import java.awt.Component;

class SaveGameTask extends SwingTask {

  final SaveButtonListener panel;

  SaveGameTask(SaveButtonListener panel, Component component) {
    super(component);
    this.panel = panel;
  }

  @Override
  public Object execute() {
    // Errors are returned as the result so finished() can show them on the dialog.
    try {
      // save the game to the server
      SaveGameService saveGames = App.getSession().getSaveGameService();
      saveGames.store(saveGames.createGame(saveGames.newGameInfo()));

      return null;
    }
    catch (Exception e) {
      // exception
      return e;
    }
  }

  @Override
  public void finished(Object result) {
    if (result == null) {
      // Success closes the dialog and reloads the screen; failure leaves the dialog open with the
      // message.
      this.panel.owner.dialog.setVisible(false);
      this.panel.owner.screen.reload();
    }
    else {
      Exception e = (Exception)result;
      MessageBox.showMessage(this.panel.owner.dialog, Messages.get(e.getMessage()));
    }
  }

}
