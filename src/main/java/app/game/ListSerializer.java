/*
 * Static helpers that write an item list as a count followed by each item, and optionally put a
 * presence flag first so a null list is written and read back as null.
 */
package app.game;

import java.io.IOException;

public final class ListSerializer {

	private ListSerializer() {
		// prevent instantiation
	}
	
	public static ItemList readOptional(InputReader in) throws IOException {
		if (in.readBoolean()) {
			ItemList items = new ItemList();
			readItems(in, items);
			return items;
		} else {
			return null;
		}
	}
	
	public static void writeOptional(OutputWriter out, ItemList items) throws IOException {
		if (items != null) {
			out.writeBoolean(true);
			writeItems(out, items);
		} else {
			out.writeBoolean(false);
		}
	}
	
	public static void readItems(InputReader in, ItemList items) throws IOException {
		// The count is read once, in the loop initializer; a count of zero or less reads no items.
		for (int i=0, count = in.readInt(); i < count; i++) {
			items.add(ItemSerializer.read(in));
		}		
	}
	
	public static void writeItems(OutputWriter out, ItemList items) throws IOException {
		int count = items.size();
		out.writeInt(count);
		for (int i=0; i<count; i++) {
			ItemSerializer.write(out, (ListItem) items.get(i));
		}
	}
	
}
