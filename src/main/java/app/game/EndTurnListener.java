/*
 * Handles the end-turn button by checking the director's turn state. In an active INPUT state the
 * checks run in a fixed order. The first is the trial limit in the editor, then the
 * confirm-end-turn setting, then an empty order list. Each of these shows a dialog instead of
 * submitting. Only when none applies is the tutorial advanced and the turn submitted. Outside the
 * active state it either waits for the turn or resumes the director.
 */
package app.game;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class EndTurnListener implements ActionListener {
	
	final DirectorHolder view;
	
	EndTurnListener(DirectorHolder view) {
		this.view = view;
	}
	
	public void actionPerformed(ActionEvent e) {
		TurnState authority = view.director.getTurnState();
		// Because of the branch order, when confirmation is enabled the separate no-orders warning
		// is never reached. A non-full licence in the editor blocks submission entirely.
		if (authority.isActive()) {
			if ((authority == TurnState.INPUT) && (view.state.getEditor() != null) && (!App.getLicense().isFull())) {
				// see if limited!
				com.fentador.desktop.view.look.Dialogs.showMessage(view,
						Messages.translate("title.TrialVersion[i18n]: Trial Version"),
						Messages.translate("text.LimitedTestingDueToTrialVersion[i18n]: You appear to have a trial/expired version of this game. Testing has been limited.<br><br>Please press the [Back] button to return to the map editor."));
			} else if ((authority == TurnState.INPUT) && (NotificationSettings.isConfirmEndTurn())) {
				// ask for confirmation
				com.fentador.desktop.view.look.Dialogs.showConfirm(view,
						Messages.translate("title.ConfirmEndTurn[i18n]: Submit Orders?"),
						Messages.translate("text.ConfirmEndTurn[i18n]: Do you want to submit your orders and end the current turn?"),
				        new TutorialChoiceListener(this));
			} else if ((authority == TurnState.INPUT) && (view.director.getCommands().size() == 0)) {
				// no actions?
				com.fentador.desktop.view.look.Dialogs.showConfirm(view,
						Messages.translate("title.ConfirmEndTurnNoActions[i18n]: No Orders?"),
						Messages.translate("text.ConfirmEndTurnNoActions[i18n]: You have no orders entered. Do you really want to end the current turn?"),
				        new NoOrdersConfirmListener(this));
			} else {
				// yes - update tutorial!
				view.tutorial.trigger("Next");
				
				// update views
				view.submitTurn();
			}
		} else {
			// In WAIT the view keeps waiting; any other inactive state advances the tutorial and
			// resumes the director.
			if (authority == TurnState.WAIT) {
				view.waitForTurn();
			} else {
				// yes - update tutorial!
				view.tutorial.trigger("Next");
				
				view.director.resume();
			}
		}
	}
}
