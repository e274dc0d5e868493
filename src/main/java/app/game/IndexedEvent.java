package app.game;

/**
 * A typed event of an event stream that is followed in the stream by an index.
 */
public interface IndexedEvent extends Event {

	/**
	 * Given the index that follows the event in the stream.
	 */
	public void setIndex(int index);
}
