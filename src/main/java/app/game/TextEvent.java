package app.game;

/**
 * Scenario event that tells every empire still in the game a text: it lands in their inboxes.
 */
public class TextEvent extends GameEvent {

	private String text;

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}

	@Override
	protected CommandList createEffects(Game game) {
		for (Empire empire : game.getEntities()) {
			// Only empires still alive get the text; the event yields no commands, only reports.
			if (empire.isAlive()) {
				// Like other notices, the report comes from the empire itself.
				Report.send(game, empire, empire, text);
			}
		}
		return new CommandList();
	}

	@Override
	public String getTitle() {
		return Messages.get("label.Text[i18n]: Text");
	}

	@Override
	public String getSummary() {
		return text;
	}
}
