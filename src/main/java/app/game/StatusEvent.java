package app.game;

/**
 * A typed event of an event stream that carries a number and a turn state (type 6).
 */
public class StatusEvent extends SingleEvent {

	/**
	 * The status is null until set; the number is the inherited first.
	 */
	private TurnState status;

	public TurnState getStatus() {
		return status;
	}

	public void setStatus(TurnState status) {
		this.status = status;
	}
}
