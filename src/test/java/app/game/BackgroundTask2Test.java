/*
 * Checks that BackgroundTask2 runs execute() away from the Swing event thread and hands its
 * outcome to finished() on that thread, with an exception thrown by the job arriving as the
 * result. The run helper builds and starts the task inside invokeAndWait and completes a future
 * with the argument of finished(), what getResult() returns at that moment, and whether finished()
 * ran on the event thread; each test waits at most five seconds for it.
 */
package app.game;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

class BackgroundTask2Test {

	/** Starts a task whose job is the given one; completes with {result, getResult(), on event thread}. */
	private static CompletableFuture<Object[]> run(java.util.function.Supplier<Object> job) throws Exception {
		CompletableFuture<Object[]> done = new CompletableFuture<>();
		SwingUtilities.invokeAndWait(() -> new BackgroundTask2() {
			@Override
			public Object execute() {
				return job.get();
			}

			@Override
			public void finished(Object result) {
				done.complete(new Object[] {result, getResult(), SwingUtilities.isEventDispatchThread()});
			}
		}.start());
		return done;
	}

	@Test
	void jobRunsOffTheEventThreadAndItsResultComesBackOnIt() throws Exception {
		// The job reports the thread it ran on, so "off" in both of the first two slots shows
		// execute() left the event thread and getResult() agrees with the value passed to
		// finished().
		Object[] done = run(() -> SwingUtilities.isEventDispatchThread() ? "on event thread" : "off").get(5, TimeUnit.SECONDS);
		assertArrayEquals(new Object[] {"off", "off", true}, done);
	}

	@Test
	void anExceptionOfTheJobBecomesTheResult() throws Exception {
		Object[] done = run(() -> {
			throw new IllegalStateException("error.Failed[i18n]: Failed");
		}).get(5, TimeUnit.SECONDS);
		assertTrue(done[0] instanceof IllegalStateException);
		assertEquals(true, done[2]);
	}
}
