/*
 * Records each sent mail by passing it to the compose handler's mailbox through addSent.
 */
package app.game;

class ForwardingListener implements MailListener {

  final MailComposeHandler panel;

  ForwardingListener(MailComposeHandler panel) {
    this.panel = panel;
  }

  public void mailSent(Mail mail) {
    // mail sent
    panel.mailbox.addSent(mail);
  }

}
