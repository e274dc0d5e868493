package app.game;

/**
 * The answer to a request as a command: the empire that made the request gets a report of the
 * answer from the empire that gave it.
 */
public class InquiryResponseCommand extends GameAction {

	private int entity;
	private int inquiry;
	private boolean confirm;

	public void setEntity(int entity) {
		this.entity = entity;
	}

	public void setInquiry(int inquiry) {
		this.inquiry = inquiry;
	}

	public void setConfirm(boolean confirm) {
		this.confirm = confirm;
	}

	@Override
	public void execute(Game game) {
		// entity indexes the game's entities and inquiry indexes that empire's pending inquiries.
		Empire answering = game.getEntities().get(entity);
		// The cast throws unless the stored inquiry is a DiplomaticMessage.
		DiplomaticMessage request = (DiplomaticMessage) answering.getInquiries().get(inquiry);
		Report.send(game, answering, request.getSender(), request.describeOutcome(confirm));
	}
}
