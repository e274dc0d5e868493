package app.game;

/**
 * Told when the avatar editor keeps a change.
 */
public interface AvatarListener {

	/**
	 * Called with the avatar whose change was kept.
	 */
	void onAvatarKept(Avatar avatar);
}
