package app.game;

/**
 * The help on making a game: the map, scenario, options and turn time.
 */
final class GeneralHelp {

	private GeneralHelp() {
		// static only
	}

	/** The help as an HTML fragment. */
	static String getText() {
		// The text is HTML: an ampersand is written &amp; and lines break with <br>. A translation
		// of this key has to stay HTML too.
		return Messages.get("text.NewGameOnlineHelp[i18n]: <b>Map &amp; Scenario</b><br>The map is the land the game is played on; "
				+ "the scenario sets the empires, their provinces and their wealth. The preview shows each empire's provinces in its colour.<br><br>"
				+ "<b>Options</b><br>The options change the rules of the game for every player.<br><br>"
				+ "<b>Turn Duration</b><br>Every player gives the orders of a turn within the turn time; then the turn is resolved.<br><br>"
				+ "<b>Game Type</b><br>The game type decides who wins the game.<br>");
	}
}
