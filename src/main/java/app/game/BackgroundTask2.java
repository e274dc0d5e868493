package app.game;

import java.awt.Component;
import java.awt.Cursor;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.SwingUtilities;
import javax.swing.UIManager;

/**
 * A job run on its own thread whose result is then handed to the event thread: execute() does
 * the job, finished(result) shows the result, and start() runs both. Jobs return a failure as
 * their result; an exception that escapes execute() becomes the result too. Given a component,
 * the task shows the busy cursor on it while the job runs.
 */
public abstract class BackgroundTask2 {
	private static Logger logger = Logger.getLogger("com.elvovex.lib");

	private final Component component;
	/**
	 * The component's cursor from before the job. It is put back on the event thread before
	 * finished runs.
	 */
	private Cursor cursor;
	private Object result;

	public BackgroundTask2() {
		this(null);
	}

	public BackgroundTask2(Component component) {
		this.component = component;
	}

	/**
	 * The job, off the event thread. Returns the result.
	 */
	public abstract Object execute();

	/**
	 * Called on the event thread with the job's result. Does nothing by default.
	 */
	public void finished(Object result) {
		// nothing to show
	}

	/**
	 * The job's result, once finished is called.
	 */
	public Object getResult() {
		return result;
	}

	/**
	 * Runs the job on a new thread, then finished on the event thread. Called on the event thread.
	 */
	public void start() {
		if (component != null) {
			// Saved before the busy cursor is set, so the cursor can be restored afterwards.
			cursor = component.getCursor();
			Cursor busy = (Cursor) UIManager.get("Cursor.busy");
			// Uses the look and feel's busy cursor if there is one, else the platform wait cursor.
			component.setCursor(busy != null ? busy : Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
		}
		Thread thread = new Thread(new Runnable() {
			public void run() {
				Object value;
				try {
					value = execute();
				} catch (RuntimeException e) {
					logger.log(Level.WARNING, "Background task failed.", e);
					value = e;
				}
				final Object done = value;
				SwingUtilities.invokeLater(new Runnable() {
					public void run() {
						// Set on the event thread before finished is called, so getResult can be
						// read from finished.
						result = done;
						if (component != null) {
							component.setCursor(cursor);
						}
						finished(done);
					}
				});
			}
		}, getClass().getName());
		// A daemon thread, so a running job does not keep the JVM from exiting.
		thread.setDaemon(true);
		thread.start();
	}
}
