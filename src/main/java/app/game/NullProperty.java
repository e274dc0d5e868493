/*
 * A Property with no value: getValue returns null, setValue discards its input, and the type is
 * CurrentDate.NONE.
 */
package app.game;

public class NullProperty extends Property {

	@Override
	public String getValue() {
		return null;
	}

	@Override
	public void setValue(String value) {
		// ignore
	}

	@Override
	public CurrentDate getType() {
		return CurrentDate.NONE;
	}
}
