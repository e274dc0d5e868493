/*
 * Opens a fixed blog address through the owning LinksPanel's openLink whenever the attached
 * control fires.
 */
package app.game;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class BlogLinkListener implements ActionListener {

  final LinksPanel form;

  BlogLinkListener(LinksPanel form) {
    this.form = form;
  }

  public void actionPerformed(ActionEvent ev) {
    form.openLink("http://blog.studio.example");
  }

}
