/*
 * On each action, asks the links panel to open the studio website, whose address is fixed in the
 * code.
 */
package app.game;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class WebsiteLinkListener implements ActionListener {
    final LinksPanel browser;

    WebsiteLinkListener(LinksPanel browser) {
        this.browser = browser;
    }

    public void actionPerformed(ActionEvent event) {
        this.browser.openLink("http://www.studio.example");
    }
}
