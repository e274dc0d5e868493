package app.game;

/**
 * The invitation to join a new game that its maker sends to friends.
 */
final class Invitation {

	private Invitation() {
		// static only
	}

	/** The invitation's text: who invites to which game, on which map and scenario. */
	static String create(PlayerSlot sender, String game, Game builder) {
		// {0} is the sender's name, {1} the game's name, {2} and {3} the summary's title and name.
		return Messages.format("text.JoinInvitation[i18n]: {0} invites you to join the game {1} ({2}: {3}). Look for it among the open games!",
				sender.getPlayer().getName(), game, builder.getSummary().getTitle(), builder.getSummary().getName());
	}
}
