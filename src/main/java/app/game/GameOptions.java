package app.game;

import java.io.Serializable;

/**
 * The options of a running game (also called its settings): tutorial help, the actions turned off
 * and the difficulty.
 */
public class GameOptions implements Serializable {

	private boolean tutorialMode;
	private boolean assistMode;
	private boolean tutorialHints;
	private boolean towerDisabled;
	private boolean diplomacyDisabled;
	private boolean messagingDisabled;
	private boolean regionGame;
	private Difficulty difficulty = Difficulty.EASY;

	/** Whether the game is the tutorial. */
	public boolean isTutorialMode() {
		return tutorialMode;
	}

	public void setTutorialMode(boolean tutorialMode) {
		this.tutorialMode = tutorialMode;
	}

	/** Whether the player is assisted. */
	public boolean isAssistMode() {
		return assistMode;
	}

	public void setAssistMode(boolean assistMode) {
		this.assistMode = assistMode;
	}

	/** Whether tutorial hints are shown. */
	public boolean isTutorialHints() {
		return tutorialHints;
	}

	public void setTutorialHints(boolean tutorialHints) {
		this.tutorialHints = tutorialHints;
	}

	public boolean isTowerDisabled() {
		return towerDisabled;
	}

	public void setTowerDisabled(boolean towerDisabled) {
		this.towerDisabled = towerDisabled;
	}

	public boolean isDiplomacyDisabled() {
		return diplomacyDisabled;
	}

	public void setDiplomacyDisabled(boolean diplomacyDisabled) {
		this.diplomacyDisabled = diplomacyDisabled;
	}

	public boolean isMessagingDisabled() {
		return messagingDisabled;
	}

	public void setMessagingDisabled(boolean messagingDisabled) {
		this.messagingDisabled = messagingDisabled;
	}

	/** Whether empires score as teams of their regions. */
	public boolean isRegionGame() {
		return regionGame;
	}

	public void setRegionGame(boolean regionGame) {
		this.regionGame = regionGame;
	}

	public Difficulty getDifficulty() {
		return difficulty;
	}

	public void setDifficulty(Difficulty difficulty) {
		this.difficulty = difficulty;
	}
}
