package app.game;

import java.io.IOException;

/**
 * Reads and writes the login a call is made for: its user name and password.
 */
public final class PlayerListCodec {

	private PlayerListCodec() {}

	public static PlayerList read(InputReader in) throws IOException {
		PlayerList list = new PlayerList();
		// Reads in the order write writes: name, then password. The user is never sent, so it
		// stays null.
		list.setLogin((String) in.readValue(), (String) in.readValue(), null);
		return list;
	}

	public static void write(OutputWriter out, PlayerList list) throws IOException {
		out.writeValue(list.getName());
		out.writeValue(list.getPassword());
	}
}
