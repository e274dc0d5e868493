package app.game;

import com.fentador.desktop.view.look.Dialogs;

/**
 * Saves the form's values off the event thread; on failure the error shows and Save is enabled
 * again.
 */
class SaveWorker extends BackgroundTask2 {

	final SaveListener form;

	SaveWorker(SaveListener form) {
		super(form.panel);
		this.form = form;
	}

	@Override
	public Object execute() {
		try {
			form.handler.save(form.nameField.getText(), form.typeBox.getSelectedItem(), form.sizeBox.getSelectedItem(), form.modeBox.getSelectedItem(), form.valueField.getText(), form.limitField.getText(), form.extraField.getText());
			return null;
		} catch (Exception e) {
			// The failure is returned, not thrown, so finished can show it.
			return e;
		}
	}

	@Override
	public void finished(Object result) {
		if (result instanceof Exception) {
			// The exception's message is used as a text key.
			Dialogs.showError(form.panel, Messages.get(((Exception) result).getMessage()));
			form.panel.saveButton.setEnabled(true);
		}
	}
}
