package app.game;

import com.fentador.desktop.view.look.Dialogs;

import java.awt.Component;

class SaveGameTask extends BackgroundTask2 {

  final SaveButtonListener listener;

  SaveGameTask(SaveButtonListener listener, Component component) {
    super(component);
    this.listener = listener;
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
      // Success closes the form: back on the realm's screen, its lists load again. Failure leaves
      // the form open with the message.
      this.listener.owner.goBack();
    }
    else {
      Exception e = (Exception)result;
      Dialogs.showMessage(this.listener.owner.getPanel(), Messages.get(e.getMessage()));
    }
  }

}
