/*
 * Shows a wall's latest posts from a server and lets the user post a line. The constructor builds
 * a ServerAccess for the host id. refresh loads the posts and a count of new ones in a
 * BackgroundTask2, then in finished fills the pane and tells each WallListener. Posting sends the
 * trimmed line through a ServerCall and refreshes in done. lastVisit, set by setLastVisit, decides
 * which posts count as new.
 */
package app.game;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;

/**
 * A wall (the lobby's or a game's): its latest posts, and a line to post. A refresh loads the
 * posts and tells the listeners how many came since the last visit.
 */
public class WallPanel extends JPanel {

	private static Logger logger = Logger.getLogger("com.fentador.desktop");

	/** The posts shown. */
	static final int PAGE = 50;

	final ServerAccess access;
	final HtmlTextPane postPane = new HtmlTextPane();
	final JTextField lineField = new JTextField();
	/** The WallListeners. */
	private final List listeners = new ArrayList();
	private CurrentDate lastVisit = CurrentDate.NONE;

	public WallPanel(long hostId) {
		super(new BorderLayout(0, 4));
		setOpaque(false);
		access = new ServerAccess(App.getSession().getWallService(), App.getSession(), hostId);
		postPane.setOpaque(false);
		postPane.setEditable(false);
		JScrollPane scrollPane = new JScrollPane(postPane);
		scrollPane.setOpaque(false);
		scrollPane.getViewport().setOpaque(false);
		add(scrollPane, BorderLayout.CENTER);
		JPanel postPanel = new JPanel(new BorderLayout(4, 0));
		postPanel.setOpaque(false);
		// One listener serves Enter in the line field and the Post button.
		ActionListener post = new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				post();
			}
		};
		lineField.addActionListener(post);
		postPanel.add(lineField, BorderLayout.CENTER);
		JButton postButton = new JButton(Messages.get("action.Post[i18n]: Post"));
		postButton.addActionListener(post);
		postPanel.add(postButton, BorderLayout.EAST);
		add(postPanel, BorderLayout.SOUTH);
	}

	public void addWallListener(WallListener listener) {
		listeners.add(listener);
	}

	/** The posts after this date are new. */
	public void setLastVisit(CurrentDate lastVisit) {
		this.lastVisit = lastVisit;
	}

	/** Loads the latest posts and the number of new ones. */
	public void refresh() {
		new BackgroundTask2() {
			@Override
			public Object execute() {
				try {
					// Both results travel as one array: the first page of up to PAGE posts, and
					// the server's count of posts after lastVisit.
					return new Object[] {access.fetch(0, PAGE), Long.valueOf(access.countAfter(lastVisit))};
				} catch (Exception e) {
					logger.log(Level.WARNING, "Cannot load the wall: " + e.getMessage());
					// The exception is returned, not thrown, so finished can tell failure apart
					// and show No Data.
					return e;
				}
			}

			@Override
			public void finished(Object result) {
				postPane.clear();
				if (result instanceof Exception) {
					postPane.setHtmlText(Messages.get("error.NoData[i18n]: No Data"));
					return;
				}
				EntryList posts = (EntryList) ((Object[]) result)[0];
				for (int i = 0; i < posts.size(); i++) {
					Condition post = (Condition) posts.get(i);
					// Name and text are escaped so markup in them shows as text.
					postPane.setHtmlText("<b>" + ChatPanel.escapeHtml(post.getUser().getPlayer().getName()) + "</b> <font size=\"9\">"
							+ post.getDate().format("MMM d, HH:mm") + "</font>: " + ChatPanel.escapeHtml(post.getText()) + "<br>");
				}
				postPane.setCaretPosition(0);
				// Each listener first gets the count, then one onWallEvent per loaded post dated
				// after lastVisit. With lastVisit 10:00 and posts at 9:00, 10:30 and 11:00, that
				// makes two events. The count comes from countAfter, not the loaded page, so the
				// two need not match.
				for (int i = 0; i < listeners.size(); i++) {
					WallListener listener = (WallListener) listeners.get(i);
					listener.onWallCountChanged(((Long) ((Object[]) result)[1]).intValue());
					for (int j = 0; j < posts.size(); j++) {
						if (((Condition) posts.get(j)).getDate().isAfter(lastVisit)) {
							listener.onWallEvent((Condition) posts.get(j));
						}
					}
				}
			}
		}.start();
	}

	/** Posts the line, then shows the wall again. */
	void post() {
		final String line = lineField.getText().trim();
		// A blank or whitespace-only line sends nothing.
		if (line.length() == 0) {
			return;
		}
		new ServerCall(this) {
			Object call() throws Exception {
				return access.send(line);
			}

			void done(Object answer) {
				// Cleared only once the send returns, then the wall reloads to show the new post.
				lineField.setText("");
				refresh();
			}
		}.start();
	}
}
