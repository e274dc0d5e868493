package app.game;

/**
 * Told by a wall panel how many posts are new since the last visit, and of each new post.
 */
public interface WallListener {

	void onWallCountChanged(int count);

	/**
	 * Called for each fetched post dated after the last visit.
	 */
	void onWallEvent(Condition post);
}
