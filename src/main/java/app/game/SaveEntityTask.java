/*
 * Joins the selected game as the chosen entity on a background task, then opens the game or shows
 * the error.
 */
package app.game;

import java.awt.Component;

class SaveEntityTask extends BackgroundTask2 {

  final ScenarioView form;

  SaveEntityTask(ScenarioView form, Component parent) {
    super(parent);
    this.form = form;
  }

  @Override
  public Object execute() {
    // save entity
    try {
      Game game = form.screen.getGame();
      // A password is sent only when the game has one.
      String password = (game.hasPassword() ? form.passwordField.getText() : null);
      // indexMapping turns the dropdown's selected index into an entity id.
      Integer entityId = (Integer) form.indexMapping.get(form.entityDropdown.getSelectedIndex());

      App.getSession().getGameStore(form.screen.getSelection().getId()).join(App.getSession().getLogin(), game, password, entityId);
      return null;
    } catch (Exception e) {
      return e;
    }
  }

  @Override
  public void finished(Object result) {
    if (result == null) {
      form.screen.open(form.screen.getGame());
    } else {
      Exception e = (Exception) result;
      // show error!
      com.fentador.desktop.view.look.Dialogs.showError(form, Messages.translate(e.getMessage()));
    }
  }

}
