package app.game;

/**
 * Something that happened at a time (milliseconds).
 */
public class TimedEvent {

	private long time;

	/**
	 * The time in milliseconds; nothing changes it after construction.
	 */
	public TimedEvent(long time) {
		this.time = time;
	}

	public long getTime() {
		return time;
	}
}
