package app.game;

import com.fentador.desktop.view.look.DialogListener;
import com.fentador.desktop.view.look.DialogResult;
import com.fentador.desktop.view.look.Dialogs;

/**
 * Leaves the clan once the player confirmed, then shows the clan manager again.
 */
class LeaveClanConfirmation implements DialogListener {

	final LeaveClanListener listener;

	LeaveClanConfirmation(LeaveClanListener listener) {
		this.listener = listener;
	}

	public void onDialogResult(DialogResult result) {
		if (result != DialogResult.YES) {
			return;
		}
		new BackgroundTask2(listener.owner) {
			@Override
			public Object execute() {
				try {
					App.getSession().getClanService().leave();
					return null;
				} catch (Exception e) {
					return e;
				}
			}

			@Override
			public void finished(Object result) {
				if (result instanceof Exception) {
					Dialogs.showError(listener.owner, Messages.get(((Exception) result).getMessage()));
				} else {
					listener.clanHolder.reload();
				}
			}
		}.start();
	}
}
