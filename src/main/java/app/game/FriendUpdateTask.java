package app.game;

import java.util.logging.Level;

class FriendUpdateTask extends BackgroundTask2 {
	
	private final FriendCheckBoxListener panel;
	FriendUpdateTask(FriendCheckBoxListener panel) {
		this.panel = panel;
	}
	@Override
	public Object execute() {
		try {
			BondService push = App.getSession().getBondService();
			if (panel.owner.friendCheckBox.isSelected()) {
				push.addBond(panel.owner.account);
			} else {
				push.removeBond(panel.owner.account);
			}
		} catch (Exception e) {
			BondLog.logger.log(Level.WARNING, "Cannot update bond info: " + (e != null ? e.getMessage() : "null"));
		}
		return null;
	}
}
