package app.game;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class WebsiteLinkListener implements ActionListener {
    final BrowserLauncher browser;

    WebsiteLinkListener(BrowserLauncher browser) {
        this.browser = browser;
    }

    /**
     * Opens the same fixed address on every action.
     */
    public void actionPerformed(ActionEvent event) {
        this.browser.open("http://www.studio.example");
    }
}
