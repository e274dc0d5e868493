package app.game;

/**
 * A typed event of an event stream that carries three numbers and a flag (type 1).
 */
public class FlaggedEvent extends TripleEvent {

	/**
	 * The carried flag; false unless set.
	 */
	private boolean flag;

	public boolean isFlag() {
		return flag;
	}

	public void setFlag(boolean flag) {
		this.flag = flag;
	}
}
