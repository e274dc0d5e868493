package app.game;

/**
 * A typed event of an event stream that carries a number and a flag (type 9).
 */
public class FlagEvent extends SingleEvent {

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
