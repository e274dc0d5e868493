/*
 * Acts on the answer to the leave-clan question: YES starts a server call that leaves the clan,
 * and the call's completion reloads the clan holder.
 */
package app.game;

import com.fentador.desktop.view.look.DialogListener;
import com.fentador.desktop.view.look.DialogResult;

/**
 * Leaves the clan once the player confirmed, then shows the clan manager again.
 */
class LeaveClanConfirmation implements DialogListener {

	final LeaveClanListener listener;

	LeaveClanConfirmation(LeaveClanListener listener) {
		this.listener = listener;
	}

	public void onDialogResult(DialogResult result) {
		// Any answer but YES does nothing, and no server call is made.
		if (result != DialogResult.YES) {
			return;
		}
		new ServerCall(listener.owner) {
			Object call() throws Exception {
				App.getSession().getClanService().leave();
				return null;
			}

			void done(Object answer) {
				listener.clanHolder.reload();
			}
		}.start();
	}
}
