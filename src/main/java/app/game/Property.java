package app.game;

/**
 * A named setting's value, read and written as text, with the type it holds.
 */
public abstract class Property {

	/**
	 * Values cross as text both ways; subclasses convert to and from it.
	 */
	public abstract String getValue();

	public abstract void setValue(String value);

	public abstract CurrentDate getType();
}
