/*
 * Saves the avatar from the account panel's editor into the current user profile as a background
 * task. Any failure is logged as a warning, and execute returns null either way.
 */
package app.game;

import java.util.logging.Level;

class SaveAvatarTask extends BackgroundTask2 {

	final AvatarSaveListener owner;

	SaveAvatarTask(AvatarSaveListener owner) {
		this.owner = owner;
	}

	@Override
	public Object execute() {
		try {
			UserService storage = App.getSession().getUserService();
			Profile p = storage.getProfile(storage.getCurrentProfileId());
			p.setAvatar(owner.panel.avatarEditor.getAvatar());
			storage.saveProfile(p);
		} catch (Exception e) {
			AccountPanel.log.log(Level.WARNING, "Cannot save changes: "+(e != null ? e.getMessage() : "null"));
		}
		return null;
	}
}
