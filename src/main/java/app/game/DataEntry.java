/*
 * A plain bean pairing a string key with two long numbers. Until they are set, the key is null and
 * both numbers are zero.
 */
package app.game;

/**
 * A keyed entry holding two numbers.
 */
public class DataEntry {

	private String key;
	private long first;
	private long second;

	public String getKey() {
		return key;
	}

	public void setKey(String key) {
		this.key = key;
	}

	public long getFirst() {
		return first;
	}

	public void setFirst(long first) {
		this.first = first;
	}

	public long getSecond() {
		return second;
	}

	public void setSecond(long second) {
		this.second = second;
	}
}
