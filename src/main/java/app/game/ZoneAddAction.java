package app.game;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Asks for the name of a new zone; ZoneAddListener adds it once confirmed.
 */
class ZoneAddAction implements ActionListener {

	final GameView editor;

	ZoneAddAction(GameView editor) {
		this.editor = editor;
	}

	public void actionPerformed(ActionEvent e) {
		NameDialog dialog = new NameDialog(editor, Messages.get("title.AddZone[i18n]: Add Zone"));
		// The listener is attached before setVisible, so it is in place whenever the dialog
		// reports its result.
		dialog.addListener(new ZoneAddListener(this, new ZoneTemplate(dialog)));
		dialog.setVisible(true);
	}
}
