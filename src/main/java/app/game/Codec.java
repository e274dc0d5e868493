package app.game;

import java.io.IOException;
import java.io.Serializable;

/**
 * The encoding of a byte source or payload. A codec is written into a stream as the header of
 * what it encodes.
 */
public abstract class Codec implements Serializable {

	/**
	 * Reads a header written by write; a value that is not a codec throws ClassCastException.
	 */
	public static Codec read(InputReader reader) throws IOException {
		return (Codec) reader.readValue();
	}

	/**
	 * Writes the codec as one value, so read gets it back with a single readValue.
	 */
	public static void write(OutputWriter writer, Codec codec) throws IOException {
		writer.writeValue(codec);
	}
}
