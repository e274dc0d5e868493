package app.game;

import com.fentador.desktop.view.look.Dialogs;

import java.awt.Component;

/**
 * Logs in off the event thread, then hides the dialog or shows the error.
 */
class LoginTask extends BackgroundTask2 {

  final LoginAction action;
  
  LoginTask(LoginAction action, Component component) {
    super(component);
    this.action = action;
  }

  @Override
  public Object execute() {
    // Exceptions are returned instead of thrown, so finished() tells success (null) from failure.
    try {
      // get the new session
      Session session = App.getSession();
      // find out about the server
      ServerInfo info = session.getServerInfo();

      // check version
      if (App.getGameType() == GameType.MULTIPLAYER && !Session.VERSION.equals(info.getVersion())) {
        // version mismatch
        throw new VersionException(Messages.get("error.WrongVersionText[i18n]: You are running an older version of the game. Please upgrade to the latest version. Thanks!"));
      }

      // get the user name and password
      String userName = action.dialog.usernameField.getText();
      // The password field hands back characters; they become a String for login and the settings
      // cache.
      String password = new String(action.dialog.passwordField.getPassword());
      String sessionToken = null;

      // log in user with server
      LoginService login = session.getLoginService();
      // Credentials are cached only after login returns, since a throwing login skips the save.
      login.login(userName, password, sessionToken);
      // save username and password in cache
      NotificationSettings.setUserName(userName);
      NotificationSettings.setPassword(password);
      NotificationSettings.save();
      
      // The turn date is set only for a UserPlatform whose id is "User".
      if (App.getPlatform() instanceof UserPlatform && App.getPlatform().getId().equals("User")) {
        // set the multiplayer turn
        UserPlatform multi = (UserPlatform)App.getPlatform();
        
        // obtain the current turn
        WatchdogService dog = session.getWatchdogService();
        Watchdog watchdog = dog.getWatchdog(1);
        WatchdogReport report = dog.getReport(login.getAccount(), watchdog);
        // With no report the current date is used to derive a default turn.
        if (report != null) {
          // set the turn in multiplayer
          multi.setTurnDate(report.getTurnDate());
        }
        else {
          // set the current date to compute default turn
          multi.setTurnDate(CurrentDate.NOW);
        }
      }

      // load the session list while we are here
      App.setSessionList(session.getServerInfo().getSessionService().list(session.getLogin(), 0, 25));

      // Null means login, caching and the session list fetch all completed.
      return null;
    }
    catch (Exception e) {
      // exception
      return e;
    }
  }

  @Override
  public void finished(Object result) {
    // Only success hides the dialog and tells each listener loginFinished(true); failures notify
    // no listener.
    if (result == null) {
      this.action.dialog.setVisible(false);
      // notify the listeners
      for (int i=0; i<action.dialog.listeners.size(); i++) {
        ((LoginListener)action.dialog.listeners.get(i)).loginFinished(true);
      }
    }
    else {
      // The exception message goes through Messages.get before it is shown.
      Exception e = (Exception)result;
      Dialogs.showMessage(action.dialog, Messages.get(e.getMessage()));
    }
  }

}
