/*
 * Waits the given number of milliseconds and then clears the shared current task in TaskHolder.
 * After that it queues a ClearHolderTask on the Swing event thread.
 */
package app.game;

import java.util.logging.Level;

import javax.swing.SwingUtilities;

class DelayedClear implements Runnable {
	final long millis;
	final TaskHolder holder;

	DelayedClear(long millis, TaskHolder holder){
		this.millis = millis;
		this.holder = holder;
	}

	public void run() {
		try {
			Thread.sleep(millis);
		} catch (InterruptedException e) {
			// An interrupted sleep is only logged, and the clear still runs, just earlier than
			// planned.
			TaskHolder.logger.log(
					Level.WARNING, "Error during sleep.", e);
		}
		TaskHolder.current = null;
		SwingUtilities.invokeLater(new ClearHolderTask(this));
	}
}
