package app.game;

/**
 * A zone about to be added: its name, as entered in the name dialog.
 */
class ZoneTemplate {

	private final NameDialog dialog;

	ZoneTemplate(NameDialog dialog) {
		this.dialog = dialog;
	}

	String getName() {
		// Read from the dialog at each call, so it gives whatever the dialog holds now.
		return dialog.getEnteredName();
	}
}
