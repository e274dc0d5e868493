/*
 * Background task that syncs the friend check box with the bond service: a checked box adds a bond
 * to the shown account and a cleared box removes it. Any failure is only logged at WARNING, and
 * the task returns null.
 */
package app.game;

import java.util.logging.Level;

class FriendUpdateTask extends BackgroundTask2 {
	
	private final FriendCheckBoxListener listener;
	FriendUpdateTask(FriendCheckBoxListener listener) {
		this.listener = listener;
	}
	@Override
	public Object execute() {
		try {
			BondService service = App.getSession().getBondService();
			if (listener.owner.friendCheckBox.isSelected()) {
				service.addBond(listener.owner.account);
			} else {
				service.removeBond(listener.owner.account);
			}
		} catch (Exception e) {
			BondLog.logger.log(Level.WARNING, "Cannot update bond info: " + (e != null ? e.getMessage() : "null"));
		}
		return null;
	}
}
