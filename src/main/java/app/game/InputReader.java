package app.game;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;

/**
 * Reads what an OutputWriter wrote: booleans, numbers, strings and serializable values.
 */
public class InputReader {

	private ObjectInputStream in;

	/**
	 * Reads the stream header that the OutputWriter wrote first, so it waits for it.
	 */
	public InputReader(InputStream in) throws IOException {
		this.in = new ObjectInputStream(in);
	}

	/**
	 * Values must be read in the order and of the types the OutputWriter wrote them; one mismatch
	 * misreads the rest of the stream.
	 */
	public boolean readBoolean() throws IOException {
		return in.readBoolean();
	}

	public int readInt() throws IOException {
		return in.readInt();
	}

	public long readLong() throws IOException {
		return in.readLong();
	}

	public String readString() throws IOException {
		// Reads the modified UTF-8 form that writeUTF writes, so the writer must use the matching
		// call.
		return in.readUTF();
	}

	/**
	 * Reads a value written by OutputWriter.writeValue; a value of an unknown class throws.
	 */
	public Object readValue() throws IOException {
		try {
			return in.readObject();
		} catch (ClassNotFoundException exception) {
			// Wrapped so that callers handle a single exception type; the cause is kept.
			throw new IOException(exception);
		}
	}

	public byte readByte() throws IOException {
		return in.readByte();
	}

	public float readFloat() throws IOException {
		return in.readFloat();
	}

	public double readDouble() throws IOException {
		return in.readDouble();
	}
}
