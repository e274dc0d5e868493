/*
 * Reads and writes an optional DataItem as a boolean presence flag followed, only when the flag is
 * true, by the item's value.
 */
package app.game;

import java.io.IOException;

/**
 * A couple of useful stream utility methods.
 * 
 */
public final class StreamUtil {
	
	// we don't want to instantiate this class
	private StreamUtil() {}
	
	public static DataItem readOptional(InputReader input) throws IOException {
		// Matches writeOptional's format: true followed by a value, or false alone, in which case
		// null is returned.
		boolean exists = input.readBoolean();
		if (exists) {
			DataItem item = new DataItem();
			readInto(input, item);
			return item;
		} else {
			return null;
		}
	}

	public static void writeOptional(OutputWriter output, DataItem item) throws IOException {
		if (item != null) {
			output.write(true);
			writeBody(output, item);
		} else {
			output.write(false);
		}
	}

	public static void readInto(InputReader input, DataItem item) throws IOException {
		// Overwrites the given item's value in place.
		item.setValue(input.readValue());
	}

	public static void writeBody(OutputWriter output, DataItem item) throws IOException {
		output.writeValue(item.getValue());
	}
}
