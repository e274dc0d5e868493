/*
 * Writes a DataEntry as a presence flag followed by its key string and two longs, and reads it
 * back in the same order. read and write mirror each other, so a change to the field order in one
 * breaks the other.
 */
package app.game;

import java.io.IOException;

public final class DataEntryStreams {
	private DataEntryStreams() { /* nothing */ }
	
	/**
	 * A false flag yields null, which matches what write produces for a null value.
	 */
	public static DataEntry read(InputReader in) throws IOException {
		if (in.readBoolean()) {
			DataEntry value = new DataEntry();
			readInto(in, value);
			return value;
		} else {
			return null;
		}
	}
	
	public static void write(OutputWriter out, DataEntry value) throws IOException {
		if (value != null) {
			out.write(true);
			writeFields(out, value);
		} else {
			out.write(false);
		}
	}
	
	/**
	 * Fills an existing entry with no presence flag, pairing only with writeFields and not with
	 * write.
	 */
	public static void readInto(InputReader in, DataEntry value) throws IOException {
		value.setKey(in.readString());
		value.setFirst(in.readLong());
		value.setSecond(in.readLong());
	}
	
	public static void writeFields(OutputWriter out, DataEntry value) throws IOException {
		out.write(value.getKey());
		out.write(value.getFirst());
		out.write(value.getSecond());
	}
}
