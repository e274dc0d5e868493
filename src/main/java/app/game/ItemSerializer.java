package app.game;

import java.io.IOException;

/**
 * Reads and writes one list item as a serialized value.
 */
public final class ItemSerializer {

	private ItemSerializer() {}

	public static ListItem read(InputReader in) throws IOException {
		// Throws ClassCastException when the stream's next value is not a ListItem.
		return (ListItem) in.readValue();
	}

	public static void write(OutputWriter out, ListItem item) throws IOException {
		out.writeValue(item);
	}
}
