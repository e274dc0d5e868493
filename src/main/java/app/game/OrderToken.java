/*
 * Holds three long numbers and a text through plain getters and setters; nothing is checked, so
 * until they are set the numbers are 0 and the text is null.
 */
package app.game;

/**
 * The data of a decoded order token: three numbers and a text.
 */
public class OrderToken {

	private long firstNumber;
	private long secondNumber;
	private long thirdNumber;
	private String text;

	public long getFirstNumber() {
		return firstNumber;
	}

	public void setFirstNumber(long firstNumber) {
		this.firstNumber = firstNumber;
	}

	public long getSecondNumber() {
		return secondNumber;
	}

	public void setSecondNumber(long secondNumber) {
		this.secondNumber = secondNumber;
	}

	public long getThirdNumber() {
		return thirdNumber;
	}

	public void setThirdNumber(long thirdNumber) {
		this.thirdNumber = thirdNumber;
	}

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}
}
