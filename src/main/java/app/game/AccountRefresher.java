package app.game;

/**
 * Shows a profile's bonds again after a block or unblock.
 */
class AccountRefresher {

	final BlockCheckListener listener;

	AccountRefresher(BlockCheckListener listener) {
		this.listener = listener;
	}

	void refresh() {
		// Reloads the whole profile dialog that owns the block box.
		listener.owner.load();
	}
}
