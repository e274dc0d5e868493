package app.game;

import java.io.Serializable;

/**
 * The options of a running game (also called its settings): tutorial help, the actions turned off
 * and the difficulty; online, also the turn time and the options chosen as the game was made.
 */
public class GameOptions implements Serializable {

	/**
	 * Every flag starts false: a new game is not the tutorial and has towers, diplomacy and
	 * messaging on. The class is Serializable with no serialVersionUID, so adding or removing a
	 * field changes the default id and options serialized before can no longer be read.
	 */
	private boolean tutorialMode;
	private boolean assistMode;
	private boolean tutorialHints;
	private boolean towerDisabled;
	private boolean diplomacyDisabled;
	private boolean messagingDisabled;
	private boolean regionGame;
	/**
	 * A new game starts at EASY unless it is set otherwise.
	 */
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

	/**
	 * Starts as a new TurnDuration, so getDuration is not null unless null is set.
	 */
	private TurnDuration duration = new TurnDuration();
	private boolean fastTurns;
	private boolean ranked;
	private boolean randomStart;
	private boolean randomFill;
	private boolean godMode;
	private boolean empireManagementDisabled;
	private boolean declareWar;

	/** The time a turn lasts online. */
	public TurnDuration getDuration() {
		return duration;
	}

	/**
	 * Null is stored as given, and getDuration then returns null.
	 */
	public void setDuration(TurnDuration duration) {
		this.duration = duration;
	}

	/** Whether the next turn comes early once every player still in the game has given orders. */
	public boolean isFastTurns() {
		return fastTurns;
	}

	public void setFastTurns(boolean fastTurns) {
		this.fastTurns = fastTurns;
	}

	/** Whether the game is rated. */
	public boolean isRanked() {
		return ranked;
	}

	public void setRanked(boolean ranked) {
		this.ranked = ranked;
	}

	/** Whether the players are placed at random. */
	public boolean isRandomStart() {
		return randomStart;
	}

	public void setRandomStart(boolean randomStart) {
		this.randomStart = randomStart;
	}

	/** Whether the free empires are filled at random. */
	public boolean isRandomFill() {
		return randomFill;
	}

	public void setRandomFill(boolean randomFill) {
		this.randomFill = randomFill;
	}

	/** Whether everyone sees everything. */
	public boolean isGodMode() {
		return godMode;
	}

	public void setGodMode(boolean godMode) {
		this.godMode = godMode;
	}

	/** Whether empire management is turned off. */
	public boolean isEmpireManagementDisabled() {
		return empireManagementDisabled;
	}

	public void setEmpireManagementDisabled(boolean empireManagementDisabled) {
		this.empireManagementDisabled = empireManagementDisabled;
	}

	/** Whether war can be declared from the first turn. */
	public boolean isDeclareWar() {
		return declareWar;
	}

	public void setDeclareWar(boolean declareWar) {
		this.declareWar = declareWar;
	}
}
