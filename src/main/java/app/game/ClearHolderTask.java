package app.game;

/**
 * Clears the message of a DelayedClear's holder, on the event thread.
 */
class ClearHolderTask implements Runnable {
	final DelayedClear clear;

	ClearHolderTask(DelayedClear clear) {
		this.clear = clear;
	}

	public void run() {
		// A Runnable so callers can post it to the event thread. It clears the message by setting
		// an empty text.
		clear.holder.setText("");
	}
}
