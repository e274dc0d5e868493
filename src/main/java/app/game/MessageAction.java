package app.game;

/**
 * Order that sends a message or a request to another empire: at the end of the turn it lands in
 * both inboxes, and a request also among the recipient's requests to answer. A request costs
 * {@link DiplomacyRequest#COST} action points, a message one.
 */
public class MessageAction extends DiplomacyAction {

	private int recipient;
	private Report message;

	/** Sets the index of the empire the message goes to. */
	public void setRecipient(int recipient) {
		this.recipient = recipient;
	}

	public Report getMessage() {
		return message;
	}

	public void setMessage(Report message) {
		this.message = message;
	}

	@Override
	public int getRequiredAmount() {
		return message instanceof DiplomacyRequest ? DiplomacyRequest.COST : 1;
	}

	@Override
	protected boolean canApply(Game game) {
		// recipient is an index into the game's entities, and that empire must still be alive.
		return game.getEntities().get(recipient).isAlive();
	}

	@Override
	protected void applyEffect(Game game) {
		Empire to = game.getEntities().get(recipient);
		// Sender, recipient and turn are set before the message is filed; messagesAt filters by
		// this turn.
		message.setSender(getEntityOf(game));
		message.setRecipient(to);
		message.setTurn(game.getTurn());
		// The same object goes into both inboxes, so a change to it shows in both.
		getEntityOf(game).getInbox().add(message);
		to.getInbox().add(message);
		if (message instanceof DiplomaticMessage) {
			to.getInquiries().add(message);
		}
	}
}
