/*
 * Holds four long values set once by the constructor, in argument order, and read back through one
 * getter each; no method changes them afterwards.
 */
package app.game;

/**
 * A record of four values.
 */
public class RecordData {

	private long firstValue;
	private long secondValue;
	private long thirdValue;
	private long fourthValue;

	public RecordData(long firstValue, long secondValue, long thirdValue, long fourthValue) {
		this.firstValue = firstValue;
		this.secondValue = secondValue;
		this.thirdValue = thirdValue;
		this.fourthValue = fourthValue;
	}

	public long getFirstValue() {
		return firstValue;
	}

	public long getSecondValue() {
		return secondValue;
	}

	public long getThirdValue() {
		return thirdValue;
	}

	public long getFourthValue() {
		return fourthValue;
	}
}
