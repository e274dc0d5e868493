package app.game;

import java.awt.Component;

import com.fentador.desktop.view.look.Dialogs;

/**
 * A call to the game server off the event thread: a refusal or failure shows its error over the
 * component, an answer goes to done.
 */
abstract class ServerCall extends BackgroundTask2 {

	private final Component component;

	ServerCall(Component component) {
		super(component);
		this.component = component;
	}

	/** The call, off the event thread; returns the answer. */
	abstract Object call() throws Exception;

	/** Shows the answer, on the event thread. */
	void done(Object answer) {
	}

	/** Called after the error of a failed call showed. */
	void failed() {
	}

	@Override
	public final Object execute() {
		try {
			// Any exception is returned instead of thrown, so finished can tell a failure from an
			// answer.
			return call();
		} catch (Exception e) {
			return e;
		}
	}

	@Override
	public final void finished(Object result) {
		// Exactly one of failed or done runs. A null answer goes to done.
		if (result instanceof Exception) {
			// The exception's message is used as a message key.
			Dialogs.showError(component, Messages.get(((Exception) result).getMessage()));
			failed();
		} else {
			done(result);
		}
	}
}
