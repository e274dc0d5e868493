package app.game;

import java.io.IOException;

/**
 * Reads and writes a game as the lobby lists it: true, its number, name and state; or a reply of
 * false and the server's error, which reading throws as a ServiceException.
 */
public final class GameCodec {

	private GameCodec() {}

	public static Game read(InputReader in) throws IOException {
		if (!in.readBoolean()) {
			throw new ServiceException(in.readString());
		}
		Game game = new Game();
		game.setId(in.readLong());
		game.setName((String) in.readValue());
		FilterKey[] keys = FilterKey.values();
		for (int i = 0; i < keys.length; i++) {
			game.getState().set(keys[i], in.readValue());
		}
		return game;
	}

	public static void write(OutputWriter out, Game game) throws IOException {
		out.write(true);
		out.write(game.getId());
		out.writeValue(game.getName());
		FilterKey[] keys = FilterKey.values();
		for (int i = 0; i < keys.length; i++) {
			out.writeValue(game.getState().get(keys[i]));
		}
	}
}
