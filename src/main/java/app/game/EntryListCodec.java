package app.game;

import java.io.IOException;

/**
 * Reads and writes wall posts: a post as its number, its writer's id and name (0 and null for a
 * guest), its date and its text; a reply with posts as true, their count and the posts, or as false and the server's
 * error, which reading throws as a ServiceException.
 */
public final class EntryListCodec {

	private EntryListCodec() {}

	public static EntryList read(InputReader in) throws IOException {
		// A leading false marks an error reply; the error text stands where the count would be.
		if (!in.readBoolean()) {
			throw new ServiceException(in.readString());
		}
		EntryList list = new EntryList();
		// A count of zero or less reads no posts.
		for (int i = in.readInt(); i > 0; i--) {
			list.add(readEntry(in));
		}
		return list;
	}

	public static void write(OutputWriter out, EntryList list) throws IOException {
		// Must mirror read: true, the count, then each post in readEntry's field order.
		out.write(true);
		out.writeInt(list.size());
		for (int i = 0; i < list.size(); i++) {
			// Every entry must be a Condition, or the cast throws ClassCastException.
			writeEntry(out, (Condition) list.get(i));
		}
	}

	public static Condition readEntry(InputReader in) throws IOException {
		Condition entry = new Condition();
		entry.setId(in.readLong());
		long user = in.readLong();
		// A null name marks a guest; the id read before it is then dropped.
		String name = (String) in.readValue();
		entry.setUser(name != null ? new PlayerSlot(new Bond(user, name)) : null);
		entry.setDate(new CurrentDate(in.readLong()));
		entry.setText((String) in.readValue());
		return entry;
	}

	public static void writeEntry(OutputWriter out, Condition entry) throws IOException {
		out.write(entry.getId());
		// A guest is written as id 0 and a null name, which readEntry turns back into no user.
		out.write(entry.getUser() != null ? entry.getUser().getPlayer().getId() : 0);
		out.writeValue(entry.getUser() != null ? entry.getUser().getPlayer().getName() : null);
		out.write(entry.getDate().getTime());
		out.writeValue(entry.getText());
	}
}
