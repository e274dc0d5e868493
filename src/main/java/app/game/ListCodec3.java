package app.game;

import java.io.IOException;

public final class ListCodec3 {

	private ListCodec3() {}

	/**
	 * A false flag gives null, which is distinct from an empty list.
	 */
	public static ItemList readList(InputReader o)
	throws IOException {
		if(o.readBoolean()) {
			ItemList v = new ItemList();
			readInto(o, v);
			return v;
		} else {
			return null;
		}
	}

	/**
	 * Reads a count and then that many items, appending to output without clearing it. A count of
	 * zero or less reads nothing.
	 */
	public static void readInto(InputReader o, ItemList output) throws IOException {
		int c = o.readInt();
		for (int i = 0; i < c; i++) {
			output.add(ItemSerializer.read(o));
		}
	}
}
