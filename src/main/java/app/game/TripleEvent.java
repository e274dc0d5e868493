package app.game;

/**
 * A typed event of an event stream that carries three numbers (type 0).
 */
public class TripleEvent extends PairEvent {

	private int third;

	/**
	 * Added to the pair's two numbers; zero until set.
	 */
	public int getThird() {
		return third;
	}

	public void setThird(int third) {
		this.third = third;
	}
}
