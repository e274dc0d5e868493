package app.game;

import com.fentador.desktop.view.look.Control;
import com.fentador.desktop.view.look.ControlListener;

/**
 * The game could not be set up: closing the error goes back to where the game was opened from.
 */
class SetupErrorListener implements ControlListener {

	private final SetupWorker worker;

	SetupErrorListener(SetupWorker worker) {
		this.worker = worker;
	}

	public void controlActivated(Control control) {
		// Going back goes through the screen state of the worker's view.
		worker.view.state.goBack();
	}
}
