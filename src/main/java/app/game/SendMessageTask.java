/*
 * Sends the dialog's mail on a background task and reports the result. On success, every
 * MailListener of the dialog receives the new Mail; otherwise, the error message is translated and
 * shown.
 */
package app.game;

import java.awt.Component;

class SendMessageTask extends BackgroundTask2 {

  final SendButtonListener listener;

  SendMessageTask(SendButtonListener listener, Component parent) {
    super(parent);
    this.listener = listener;
  }

  @Override
  public Object execute() {
    // Send mail.
    try {
      Session session = App.getSession();
      // The recipient is looked up by name, and an unknown name becomes an
      // IllegalArgumentException that the catch below turns into the result.
      PlayerSlot receiver = session.getUserService().findByName(listener.dialog.recipientField.getText());
      String subject = listener.dialog.subjectField.getText();
      String body = listener.dialog.bodyField.getText();
      if (receiver == null) {
        throw new IllegalArgumentException("error.UserNotFount[i18n]: User not found.");
      }
      return session.getMail().send(receiver, subject, body);
    } catch (Exception e) {
      return e;
    }
  }

  /**
   * Any result that is not a Mail is treated as the Exception that execute returned.
   */
  @Override
  public void finished(Object result) {
    // Show result.
    if (result instanceof Mail) {
      Mail resultMail = (Mail) result;      
      for (int i = 0; i < listener.dialog.listeners.size(); i++) {
        ((MailListener) listener.dialog.listeners.get(i)).mailSent(resultMail);
      }
    } else {
      Exception e = (Exception) result;
      com.fentador.desktop.view.look.Dialogs.showError(listener.dialog, Messages.translate(e.getMessage()));
    }
  }  

}
