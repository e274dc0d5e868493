/*
 * Starts a copy of the scenario selected in the game view. It opens a name dialog prefilled with
 * the scenario's name plus " (Copy)" and leaves the copying itself to a listener registered on
 * that dialog.
 */
package app.game;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class CopyScenarioListener implements ActionListener {
	
	final GameView editor;

	CopyScenarioListener(GameView view) {
		this.editor = view;
	}

	public void actionPerformed(ActionEvent event) {
		int i = editor.getSelectedIndex();
		// A negative index means nothing is selected, and then nothing happens.
		if (i >= 0) {
			// get selected game object/scenario
			GameState game = editor.getState();
			Entity scenario = game.getScenarioList().get(i);
			
			// get the name
			NameDialog nameDialog = new NameDialog(editor, Messages.get("title.CopyScenario[i18n]: Copy Scenario"));
			nameDialog.setText(scenario.getName() + " (Copy)");
			nameDialog.addListener(new ScenarioAddListener(this, scenario, nameDialog, game));
			nameDialog.setVisible(true);
		}
	}
}
