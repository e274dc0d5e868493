/*
 * Builds a save dialog on first request; when the user approves a file, the game registry writes
 * the owner's selected game there, and a dialog confirms or reports the failure.
 */
package app.game;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.IOException;
import java.util.logging.Level;

import javax.swing.JComponent;
import javax.swing.JFileChooser;

import com.fentador.desktop.view.look.Dialogs;

/**
 * Saves the game selected, with the orders given this turn, to a file.
 */
public class SaveGameAction extends MenuAction implements ActionListener {

	private final LocalGamesScreen owner;
	JFileChooser chooser;

	public SaveGameAction(LocalGamesScreen owner) {
		this.owner = owner;
	}

	@Override
	public JComponent getPanel() {
		// The chooser is made once and reused on later calls, starting in the data path of
		// App.getMapLibrary(1L).
		if (chooser == null) {
			chooser = new JFileChooser(new File(App.getMapLibrary(1L).getDataPath()));
			chooser.setDialogType(JFileChooser.SAVE_DIALOG);
			chooser.addActionListener(this);
		}
		return chooser;
	}

	public void actionPerformed(ActionEvent e) {
		// Only approval saves; cancelling the chooser fires a different command, which is ignored.
		if (JFileChooser.APPROVE_SELECTION.equals(e.getActionCommand())) {
			try {
				App.getGameRegistry().save(owner.getSelected(), chooser.getSelectedFile());
				Dialogs.showMessage(chooser, Messages.get("text.GameSaved[i18n]: The game is saved."));
			} catch (IOException ex) {
				DirectorHolder.logger.log(Level.WARNING, "Can't save the game.", ex);
				Dialogs.showError(chooser, Messages.get("error.GameNotSaved[i18n]: The game can't be saved."));
			}
		}
	}
}
