package app.game;

import com.fentador.desktop.view.look.Dialogs;

/**
 * Saves the change to a member, then closes the dialog; a refusal shows and leaves it open.
 */
class UpdateMemberHandler implements MapCallback {

	final UpdateMemberDialog dialog;

	UpdateMemberHandler(UpdateMemberDialog dialog) {
		this.dialog = dialog;
	}

	public void accept(final ClanMember member) {
		new BackgroundTask2(dialog) {
			@Override
			public Object execute() {
				try {
					App.getSession().getClanService().updateMember(member);
					return null;
				} catch (Exception e) {
					return e;
				}
			}

			@Override
			public void finished(Object result) {
				if (result instanceof Exception) {
					Dialogs.showError(dialog, Messages.get(((Exception) result).getMessage()));
				} else {
					dialog.close(null);
				}
			}
		}.start();
	}
}
