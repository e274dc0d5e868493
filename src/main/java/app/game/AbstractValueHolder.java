/*
 * Base class that holds one mutable long value for subclasses; the no-argument constructor chains
 * to the value constructor, so a new holder starts at 0.
 */
package app.game;

public abstract class AbstractValueHolder {
	
	
	// fields -------------------------------------------------------------------------
	
	private long value;
	
	
	/** Default constructor. */
	public AbstractValueHolder() {
		this(0);
	}

	/** Constructor with value. */
	public AbstractValueHolder(long value) {
		this.value = value;
	}

	public long getValue() {
		return value;
	}

	public void setValue(long value) {
		this.value = value;
	}
	
	
}
