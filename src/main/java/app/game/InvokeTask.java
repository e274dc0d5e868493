package app.game;

/**
 * Shows the game as it is now in the in-game view, on the event thread.
 */
class InvokeTask implements Runnable {

	private final DelayedInvoker invoker;

	InvokeTask(DelayedInvoker invoker) {
		this.invoker = invoker;
	}

	public void run() {
		// target is read when the task runs, not when it was made.
		invoker.target.refresh();
	}
}
