package app.game;

/**
 * Saves the change to a member, then closes the dialog; a refusal shows and leaves it open.
 */
class UpdateMemberHandler implements MapCallback {

	final UpdateMemberDialog dialog;

	UpdateMemberHandler(UpdateMemberDialog dialog) {
		this.dialog = dialog;
	}

	public void accept(final ClanMember member) {
		new ServerCall(dialog) {
			Object call() throws Exception {
				App.getSession().getClanService().updateMember(member);
				return null;
			}

			void done(Object answer) {
				// The dialog closes only once updateMember returned, passing no result.
				dialog.close(null);
			}
		}.start();
	}
}
