/*
 * Offers a file chooser as the action's panel, built once. When the user approves a file, the game
 * registry loads it, the owner's list is refreshed and the loaded game is selected there. A failed
 * load is logged and shown as an error over the chooser.
 */
package app.game;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.logging.Level;

import javax.swing.JComponent;
import javax.swing.JFileChooser;

import com.fentador.desktop.view.look.Dialogs;

/**
 * Loads a saved game from a file into the registry and selects it.
 */
public class LoadGameAction extends MenuAction implements ActionListener {

	private final LocalGamesScreen owner;
	JFileChooser chooser;

	public LoadGameAction(LocalGamesScreen owner) {
		this.owner = owner;
	}

	@Override
	public JComponent getPanel() {
		// Built on the first call only, so later calls reuse the same chooser with its single
		// action listener.
		if (chooser == null) {
			chooser = new JFileChooser(new File(App.getMapLibrary(1L).getDataPath()));
			chooser.addActionListener(this);
		}
		return chooser;
	}

	public void actionPerformed(ActionEvent e) {
		// The chooser fires for cancel as well; only an approval loads a file.
		if (JFileChooser.APPROVE_SELECTION.equals(e.getActionCommand())) {
			try {
				GameHandle handle = App.getGameRegistry().load(chooser.getSelectedFile());
				owner.refreshGames();
				owner.gameList.setSelectedValue(handle, true);
			} catch (Exception ex) {
				DirectorHolder.logger.log(Level.WARNING, "Can't load the game.", ex);
				Dialogs.showError(chooser, Messages.get("error.GameUnreadable[i18n]: The game can't be loaded."));
			}
		}
	}
}
