/*
 * A version string that must be three dot-separated integers, compared by number and ordered so
 * newer versions come first. Equality and hashing use the text as written, so "1.02.0" and "1.2.0"
 * are not equal yet compare as 0.
 */
package app.game;

import java.io.Serializable;

public class Version implements Serializable, Comparable {

	private static final Version NONE = new NoVersion();
	
	private String string;
	
	public Version() {
		this("1.0.0");
	}
	
	public Version(String version) {
		parse(version);
	}
	
	public static Version getNone() {
		return NONE;
	}
	
	private void parse(String version) {
		// split drops trailing empty strings, so "1.2." gives two parts and is rejected.
		String[] parts = version.split("\\.");
		if (parts.length != 3) {
			throw new NumberFormatException("Version not using format major.minor.build.");
		}
		// check valid string
		for (int i=0; i< parts.length; i++) {
			Integer.parseInt(parts[i]);
		}
		
		// no NFE: assign string
		string = version;
	}
	
	public String getString() {
		return string;
	}
	
	@Override
	public boolean equals(Object other) {
		if (other != null) {
			// Compares with the other object's toString, so any object with matching text counts
			// as equal.
			return string.equals(other.toString());
		} else {
			return false;
		}
	}
	
	@Override
	public int hashCode() {
		return string.hashCode();
	}
	
	@Override
	public int compareTo(Object other) {
		// split string in numerical parts
		String[] parts1 = string.split("\\.");
		String[] parts2 = other.toString().split("\\.");
		
		if ((parts1.length == 3) && (parts2.length == 3)) {
			// compare to
			for (int i = 0, length = parts1.length; i<length; i++) {
				int first = Integer.parseInt(parts1[i]);
				int second = Integer.parseInt(parts2[i]);
				// Example: 2.0.0 against 1.9.9 returns -1 at the first part, so 2.0.0 sorts first
				// in ascending order.
				if (first != second) {
					// note: compare to has to make newer versions 'smaller'!
					return (first > second) ? -1 : 1; 
				}
			}
			return 0;
			
		} else {
			throw new NumberFormatException("Version not using format major.minor.build.");
		}
	}
	
	@Override
	public String toString() {
		return string;
	}
	
}
