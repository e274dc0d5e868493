package app.game;

import javax.swing.SwingUtilities;

/**
 * How a job reports to its ProgressDialog, from any thread.
 */
public class ProgressCallback {

	final ProgressDialog owner;

	ProgressCallback(ProgressDialog owner) {
		this.owner = owner;
	}

	/**
	 * Shows the share of the job done, from 0 to 1.
	 */
	public void setProgress(double ratio) {
		// Queued on the event thread, since Swing components must only be touched there.
		SwingUtilities.invokeLater(new ProgressUpdater(this, ratio));
	}

	/**
	 * Adds a line with the text of the message key.
	 */
	public void addMessage(String key) {
		SwingUtilities.invokeLater(new AppendMessageTask(owner, key));
	}

	/**
	 * True once the user has pressed Cancel.
	 */
	public boolean isCanceled() {
		// Reads the volatile flag directly, so any thread sees a cancel at once.
		return owner.cancel;
	}
}
