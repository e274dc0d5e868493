package app.game;

/**
 * A change kept in the avatar editor enables the avatar's Save button.
 */
class AvatarChangeListener implements AvatarListener {

	final AccountPanel owner;

	AvatarChangeListener(AccountPanel owner) {
		this.owner = owner;
	}

	/**
	 * Every kept change enables Save, whatever the avatar; the avatar passed in is not read.
	 */
	public void onAvatarKept(Avatar avatar) {
		owner.avatarSaveButton.setEnabled(true);
	}
}
