package app.game;

import java.io.IOException;

/**
 * A couple of useful stream utility methods.
 * 
 */
public final class StreamUtil {
	
	// we don't want to instantiate this class
	private StreamUtil() {}
	
	/**
	 * Reads the format that writeOptional produces: a presence flag, then the body only if the
	 * flag was true. Returns null when the flag is false.
	 */
	public static DataItem readOptional(InputReader input) throws IOException {
		boolean exists = input.readBoolean();
		if (exists) {
			DataItem t = new DataItem();
			readInto(input, t);
			return t;
		} else {
			return null;
		}
	}

	/**
	 * A null item is written as the single flag false. Readers must stay in step with
	 * readOptional.
	 */
	public static void writeOptional(OutputWriter output, DataItem t) throws IOException {
		if (t != null) {
			output.write(true);
			writeBody(output, t);
		} else {
			output.write(false);
		}
	}

	public static void readInto(InputReader input, DataItem t) throws IOException {
		t.setValue(input.readValue());
	}

	public static void writeBody(OutputWriter output, DataItem t) throws IOException {
		output.writeValue(t.getValue());
	}
}
