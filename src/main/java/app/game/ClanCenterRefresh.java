package app.game;

/**
 * Shows the clan item while a player is logged in.
 */
class ClanCenterRefresh extends BackgroundTask2 {

	final ClanCenterItem item;

	ClanCenterRefresh(ClanCenterItem item) {
		this.item = item;
	}

	@Override
	public Object execute() {
		// The login check runs off the event thread; the item itself is changed only in finished.
		return Boolean.valueOf(App.getSession().getLogin().isLoggedIn());
	}

	@Override
	public void finished(Object result) {
		item.setVisible(((Boolean) result).booleanValue());
	}
}
