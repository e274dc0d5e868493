package app.game;

import java.util.logging.Logger;

import javax.swing.JLabel;

/**
 * A status line that shows a message for a while; then the message clears itself.
 */
class TaskHolder extends JLabel {
	static Logger logger = Logger.getLogger("com.elvovex.lib");

	/** The holder whose message waits to be cleared, or null. */
	static TaskHolder current;

	/**
	 * Shows the text for the time in milliseconds. Called on the event thread.
	 */
	void showMessage(String text, long millis) {
		setText(text);
		current = this;
		// Each message starts a thread of its own for the delay, so the event thread returns at
		// once.
		new Thread(new DelayedClear(millis, this)).start();
	}
}
