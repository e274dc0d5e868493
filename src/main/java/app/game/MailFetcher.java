package app.game;

import java.util.logging.Level;

/**
 * Counts the unread mail of the player logged in, then shows the count on the mail item.
 */
class MailFetcher extends BackgroundTask2 {

	final MailNotifier item;

	MailFetcher(MailNotifier item) {
		this.item = item;
	}

	@Override
	public Object execute() {
		try {
			Session session = App.getSession();
			// Zero when nobody is logged in, without asking the server.
			return Long.valueOf(session.getLogin().isLoggedIn() ? session.getMail().countUnread() : 0);
		} catch (Exception e) {
			MailNotifier.logger.log(Level.WARNING, "Cannot check the mail: " + e.getMessage());
			// The exception is returned, not thrown, so finished can tell it from a count.
			return e;
		}
	}

	@Override
	public void finished(Object result) {
		// Only a count updates the item; after a failure the last count stays shown.
		if (result instanceof Long) {
			item.setCount(((Long) result).longValue());
		}
	}
}
