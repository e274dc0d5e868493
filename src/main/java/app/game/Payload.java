package app.game;

/**
 * A value with the codec it is encoded with as its header.
 */
public class Payload {

	/**
	 * The codec that encodes value; both null until set.
	 */
	private Codec header;
	private Object value;

	public Codec getHeader() {
		return header;
	}

	public void setHeader(Codec header) {
		this.header = header;
	}

	public Object getValue() {
		return value;
	}

	public void setValue(Object value) {
		this.value = value;
	}
}
