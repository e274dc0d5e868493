package app.game;

/**
 * A value that is edited and stored as text.
 */
public abstract class ValueField {

	/**
	 * The value as text.
	 */
	public abstract String getText();

	/**
	 * Sets the value from its text.
	 */
	public abstract void setText(String text);

	/**
	 * The value the text stands for.
	 */
	public abstract Object getValue();
}
