package app.game;

/**
 * The receiving side of monetary support: the recipient gets the money and a report of it.
 */
public class MonetaryEffect extends GameAction {

	private int entity;
	private int recipient;
	private long money;

	public void setEntity(int entity) {
		this.entity = entity;
	}

	public void setRecipient(int recipient) {
		this.recipient = recipient;
	}

	public void setMoney(long money) {
		this.money = money;
	}

	@Override
	public void execute(Game game) {
		Empire to = game.getEntities().get(recipient);
		// Only the recipient's money changes here; nothing is taken from the entity, which stands
		// as the report's sender.
		to.setMoney(to.getMoney() + money);
		Report.send(game, game.getEntities().get(entity), to,
				Messages.get("text.MonetarySupportReceived[i18n]: Monetary support received") + ": " + money);
	}
}
