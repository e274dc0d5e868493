/*
 * Reads an optional item list. A boolean presence flag comes first, then an int count followed by
 * that many serialized items. A false flag returns null.
 */
package app.game;

import java.io.IOException;

public final class ListCodec3 {

	private ListCodec3() {}

	public static ItemList readList(InputReader in)
	throws IOException {
		if(in.readBoolean()) {
			ItemList list = new ItemList();
			readInto(in, list);
			return list;
		} else {
			return null;
		}
	}

	public static void readInto(InputReader in, ItemList output) throws IOException {
		// A count of zero or less reads nothing and leaves the list as it was.
		int count = in.readInt();
		for (int i = 0; i < count; i++) {
			output.add(ItemSerializer.read(in));
		}
	}
}
