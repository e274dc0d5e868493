package app.game;

import java.awt.Component;

class SendMessageTask extends BackgroundTask2 {

  final SendButtonListener form;

  SendMessageTask(SendButtonListener form, Component parent) {
    super(parent);
    this.form = form;
  }

  @Override
  public Object execute() {
    // Send mail.
    try {
      Session session = App.getSession();
      PlayerSlot receiver = session.getUserService().findByName(form.dialog.recipientField.getText());
      String subject = form.dialog.subjectField.getText();
      String body = form.dialog.bodyField.getText();
      if (receiver == null) {
        // The message is a translation key; finished() passes it through Messages.translate before
        // showing it.
        throw new IllegalArgumentException("error.UserNotFount[i18n]: User not found.");
      }
      // Any exception, including an unknown recipient, is returned instead of thrown so that
      // finished() can report it.
      return session.getMail().send(receiver, subject, body);
    } catch (Exception e) {
      return e;
    }
  }

  @Override
  public void finished(Object result) {
    // Show result.
    if (result instanceof Mail) {
      Mail resultMail = (Mail) result;      
      for (int listeners = 0; listeners < form.dialog.listeners.size(); listeners++) {
        ((MailListener) form.dialog.listeners.get(listeners)).mailSent(resultMail);
      }
    } else {
      // Any result that is not a Mail is treated as the exception returned by execute().
      Exception e = (Exception) result;
      com.fentador.desktop.view.look.Dialogs.showError(form.dialog, Messages.translate(e.getMessage()));
    }
  }  

}
