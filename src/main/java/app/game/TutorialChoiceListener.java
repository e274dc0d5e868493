package app.game;

import com.fentador.desktop.view.look.DialogChoice;
import com.fentador.desktop.view.look.DialogChoiceListener;

class TutorialChoiceListener implements DialogChoiceListener {
	final EndTurnListener tutorialHost;

	TutorialChoiceListener(EndTurnListener tutorialHost) {
		this.tutorialHost = tutorialHost;
	}

	@Override
	public void onTutorialChoice(DialogChoice answer) {
		// Only a YES answer advances the tutorial and proceeds; any other choice leaves the
		// current step showing.
		if (answer == DialogChoice.YES) {
			// Advance next step.
			this.tutorialHost.view.tutorial.advance("Next");
			this.tutorialHost.view.proceed();
		}
	}
}
