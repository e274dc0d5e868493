package app.game;

/**
 * A reference to something by its id.
 */
public class IdRef {

	/**
	 * 0 until setId is called.
	 */
	private long id;

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}
}
