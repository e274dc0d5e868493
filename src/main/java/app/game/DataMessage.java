package app.game;

/**
 * A message of an event stream that carries a serializable value (type 65).
 */
public class DataMessage implements Event {

	/**
	 * Any object; readers cast it to the type they expect.
	 */
	private Object data;

	public Object getData() {
		return data;
	}

	public void setData(Object data) {
		this.data = data;
	}
}
