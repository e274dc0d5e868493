/*
 * A status bar item with a mail icon. Opening it sends guests to a login wizard and logged-in
 * players straight to the mail center. Each tick starts a background MailFetcher at most once a
 * minute.
 */
package app.game;

import com.elvovex.lib.base.gui.swing.image.ImageLoader;

import java.util.logging.Logger;

import javax.swing.Icon;
import javax.swing.ImageIcon;

public class MailNotifier extends StatusItem
{

    static Logger logger = Logger.getLogger("com.fentador.desktop");

    private static final Icon mailIcon = new ImageIcon(ImageLoader.load("jar:conf/image/gui/status_icon_mail.png"));

    /**
     * Starts at construction time, so the first tick already triggers a fetch.
     */
    private long nextCheck = System.currentTimeMillis();
    
    public MailNotifier()
    {
        super(mailIcon,Messages.get("label.MailCenter[i18n]: Mail Center"),-1);
    }
    
    @Override
    protected void onOpen()
    {
        // Guests log in through the wizard first; players logged in get the mail center at once.
        if (!App.getSession().getLogin().isLoggedIn())
        {
            WizardHost host = new WizardHost(this);
            host.setCallback(new MailWizardCallback(this));
            host.setVisible(true);
        }
        else
        {
            new MailCenterDialog(this).setVisible(true);
        }
    }

    @Override
    protected void onTick()
    {
        if (nextCheck < System.currentTimeMillis())
        {
            new MailFetcher(this).start();
            // The next check is counted from the previous scheduled time, not from the moment the
            // fetch started.
            nextCheck += 60 * 1000; // check every minute
        }
    }
}
