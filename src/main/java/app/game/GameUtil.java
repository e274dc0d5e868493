package app.game;

/**
 * Texts about games.
 */
public final class GameUtil {

	private GameUtil() {
		// static only
	}

	/** The options of the game that are on, one a line, or N/A for none. */
	public static String describeOptions(GameOptions options) {
		String text = "";
		// The flags and keys pair up by index: an option added to one array needs its key at the
		// same place in the other.
		boolean[] on = {options.isRanked(), options.isRandomStart(), options.isRandomFill(), options.isGodMode(),
				options.isEmpireManagementDisabled(), options.isDiplomacyDisabled(), options.isDeclareWar()};
		String[] keys = {"label.Rated[i18n]: Rated", "label.RandomPlacement[i18n]: Random Placement", "label.RandomFill[i18n]: Random Fill",
				"label.GodModeSeeEverything[i18n]: God Mode | See Everything", "label.NoEmpireManagement[i18n]: No Empire Management",
				"label.NoDiplomacy[i18n]: No Diplomacy", "label.DeclareWar[i18n]: Declare War"};
		for (int i = 0; i < on.length; i++) {
			if (on[i]) {
				// The newline goes only between entries, never before the first.
				text += (text.length() > 0 ? "\n" : "") + Messages.get(keys[i]);
			}
		}
		return text.length() > 0 ? text : Messages.get("label.NA[i18n]: N/A");
	}
}
