package app.game;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.OutputStream;

/**
 * Writes booleans, numbers, strings and serializable values for an InputReader to read.
 */
public class OutputWriter extends ObjectOutputStream {

	/**
	 * Writes the stream header at once.
	 */
	public OutputWriter(OutputStream out) throws IOException {
		// The header is written here, so the reading side can open its InputReader as soon as this
		// stream exists.
		super(out);
	}

	public void write(boolean value) throws IOException {
		writeBoolean(value);
	}

	public void write(long value) throws IOException {
		writeLong(value);
	}

	public void write(String value) throws IOException {
		// writeUTF throws UTFDataFormatException past 65535 encoded bytes, and fails on null;
		// writeValue takes null.
		writeUTF(value);
	}

	/**
	 * Writes a serializable value, or null.
	 */
	public void writeValue(Object value) throws IOException {
		writeObject(value);
	}
}
