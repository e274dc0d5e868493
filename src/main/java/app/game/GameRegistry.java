package app.game;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The local games of this run (App.getGameRegistry()): games are registered by id, found and
 * opened, and saved to and loaded from files (a saved game keeps the user's orders for the turn).
 */
public class GameRegistry {

	private List<GameHandle> games = new ArrayList<GameHandle>();

	/** Registers the game under the id, in place of a game registered under it before. */
	public GameHandle register(long id, Game game) {
		return register(new GameHandle(id, game, new ObjectList()));
	}

	private GameHandle register(GameHandle handle) {
		// One handle per id: registering again removes the old handle and adds the new one at the
		// end of the list.
		GameHandle old = find(handle.getId());
		if (old != null) {
			games.remove(old);
		}
		games.add(handle);
		return handle;
	}

	/** The game registered under the id, or null. */
	public GameHandle find(long id) {
		for (GameHandle handle : games) {
			if (handle.getId() == id) {
				return handle;
			}
		}
		return null;
	}

	/** The game ready to play: its director is made. */
	public GameHandle open(GameHandle handle) {
		// Called only so the director is made now, not on first use.
		handle.getDirector();
		return handle;
	}

	/** The registered games, oldest first. */
	public List<GameHandle> getGames() {
		// The registry's own list, not a copy; changes to it change the registry.
		return games;
	}

	/** Saves the game, with the user's orders for the turn, to the file. */
	public void save(GameHandle handle, File file) throws IOException {
		OutputWriter out = new OutputWriter(new FileOutputStream(file));
		try {
			// The id, game and orders are written in the order load reads them.
			out.write(handle.getId());
			out.writeValue(handle.getGame());
			out.writeValue(handle.getOrders());
		} finally {
			out.close();
		}
	}

	/** Loads a game saved with save and registers it under its id. */
	public GameHandle load(File file) throws IOException {
		FileInputStream stream = new FileInputStream(file);
		try {
			InputReader in = new InputReader(stream);
			long id = in.readLong();
			Game game = (Game) in.readValue();
			ObjectList orders = (ObjectList) in.readValue();
			// A loaded game replaces any game already registered under its id.
			return register(new GameHandle(id, game, orders));
		} finally {
			stream.close();
		}
	}
}
