package app.game;

import java.awt.Desktop;
import java.awt.FlowLayout;
import java.net.URI;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JButton;
import javax.swing.JPanel;

/**
 * The links to the blog and the web site, opened in the system browser.
 */
public class LinksPanel extends JPanel {

	private static Logger logger = Logger.getLogger("com.elvovex.lib");

	/** The launch property naming a command that opens addresses in place of the system browser. */
	public static final String BROWSER_PROPERTY = "application.browser";

	public LinksPanel() {
		super(new FlowLayout(FlowLayout.LEFT, 2, 0));
		setOpaque(false);
		JButton blogButton = new JButton(Messages.get("action.Blog[i18n]: Blog"));
		blogButton.addActionListener(new BlogLinkListener(this));
		add(blogButton);
		JButton websiteButton = new JButton(Messages.get("action.Website[i18n]: Web Site"));
		websiteButton.addActionListener(new WebsiteLinkListener(this));
		add(websiteButton);
	}

	/**
	 * Opens the address with the command the launch property application.browser names, else in
	 * the system browser or, for a mailto: link, the mail program (java.awt.Desktop, else xdg-open).
	 * A failure is logged. Every link the user opens goes through here.
	 */
	public static void openLink(String url) {
		String command = System.getProperty(BROWSER_PROPERTY);
		boolean mail = url.startsWith("mailto:");
		try {
			// The launch property, when set, wins over Desktop; without Desktop support for the
			// action, xdg-open is used.
			if (command == null && Desktop.isDesktopSupported() && Desktop.getDesktop().isSupported(mail ? Desktop.Action.MAIL : Desktop.Action.BROWSE)) {
				// Only spaces are escaped, since URI rejects them; any other illegal character
				// makes new URI throw, and that is logged.
				URI uri = new URI(url.replace(" ", "%20"));
				if (mail) {
					Desktop.getDesktop().mail(uri);
				} else {
					Desktop.getDesktop().browse(uri);
				}
			} else {
				// The command gets the unescaped address as its single argument.
				new ProcessBuilder(command != null ? command : "xdg-open", url).start();
			}
		} catch (Exception e) {
			// Any failure, a missing command included, is logged; the click then does nothing
			// else.
			logger.log(Level.WARNING, "Cannot open link " + url, e);
		}
	}
}
