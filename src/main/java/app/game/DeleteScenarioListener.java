/*
 * Asks for confirmation before deleting the scenario selected in the game view; the deletion
 * itself is done by the action passed to the confirm dialog.
 */
package app.game;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import com.fentador.desktop.view.look.Dialogs;

class DeleteScenarioListener implements ActionListener {
	
	final GameView panel;

	DeleteScenarioListener(GameView panel) {
		this.panel = panel;
	}

	public void actionPerformed(ActionEvent event) {
		final int i = panel.getSelectedIndex();
		// Nothing happens without a selection, which is signalled by a negative index.
		if (i >= 0) {
			Dialogs.showConfirm(panel, Messages.get("title.DeleteScenario[i18n]: Delete Scenario"), Messages.get("text.DeleteScenario[i18n]: Do you really want to delete the scenario?"), new ScenarioDeleteAction(this));
		}	
	}
}
