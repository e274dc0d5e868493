package app.game;

import java.io.IOException;

/**
 * Reads and writes a game: true and the game (its state as the lobby lists it, and the running
 * game with its map, provinces and empires); or a reply of false and the server's error, which
 * reading throws as a ServiceException.
 */
public final class GameCodec {

	private GameCodec() {}

	public static Game read(InputReader in) throws IOException {
		// A false first flag means the server sent an error message in place of a game.
		if (!in.readBoolean()) {
			throw new ServiceException(in.readString());
		}
		return (Game) in.readValue();
	}

	public static void write(OutputWriter out, Game game) throws IOException {
		// The leading true is the flag read checks before it reads the game.
		out.write(true);
		out.writeValue(game);
	}
}
