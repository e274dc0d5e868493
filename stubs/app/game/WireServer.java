package app.game;

import java.io.EOFException;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Stands for the game server's network side: on a loopback port it answers the services that the
 * client reaches over connections. A connection names its service first ("history", "wall", or
 * "game/" and a game's number), then sends commands, each a byte and its arguments.
 */
class WireServer implements Runnable {

	private static Logger logger = Logger.getLogger("com.elvovex.lib");

	private final ServerStandIn server;
	private ServerSocket serverSocket;

	WireServer(ServerStandIn server) {
		this.server = server;
	}

	/**
	 * Listens at the port of the settings, or at a free one where that is 0 or taken, and keeps
	 * the port in the settings.
	 *
	 * @return the port
	 */
	int start() throws IOException {
		InetAddress loopback = InetAddress.getLoopbackAddress();
		try {
			serverSocket = new ServerSocket(NotificationSettings.getServerPort(), 50, loopback);
		} catch (IOException e) {
			logger.log(Level.INFO, "Port " + NotificationSettings.getServerPort() + " is taken, using a free one.");
			serverSocket = new ServerSocket(0, 50, loopback);
		}
		NotificationSettings.setServerPort(serverSocket.getLocalPort());
		Thread thread = new Thread(this, "Game server");
		thread.setDaemon(true);
		thread.start();
		return serverSocket.getLocalPort();
	}

	public void run() {
		while (true) {
			try {
				final Socket socket = serverSocket.accept();
				Thread thread = new Thread(new Runnable() {
					public void run() {
						serve(socket);
					}
				}, "Game server connection");
				thread.setDaemon(true);
				thread.start();
			} catch (IOException e) {
				logger.log(Level.WARNING, "Cannot accept a connection.", e);
			}
		}
	}

	/** Answers the commands of a connection until it closes. */
	void serve(Socket socket) {
		try {
			OutputWriter out = new OutputWriter(socket.getOutputStream());
			out.flush();
			InputReader in = new InputReader(socket.getInputStream());
			String service = in.readString();
			while (true) {
				byte command = in.readByte();
				if (service.equals("history") && command == 3) {
					answerHistory(in, out);
				} else if (service.equals("wall") && (command == 0 || command == 3 || command == 6)) {
					answerWall(command, in, out);
				} else if (service.startsWith("game/") && (command == 0 || command == 2 || command == 4)) {
					answerGame(server.getGame(Long.parseLong(service.substring(5))), command, in, out);
				} else {
					throw new IOException("Unknown command " + command + " of " + service + ".");
				}
				out.flush();
			}
		} catch (EOFException e) {
			// the client has closed the connection
		} catch (Exception e) {
			logger.log(Level.WARNING, "Game server connection failed.", e);
		} finally {
			try {
				socket.close();
			} catch (IOException e) {
				logger.log(Level.WARNING, "Cannot close the connection.", e);
			}
		}
	}

	/** A page of a history: the login, the history's id, the first entry and the count. */
	private void answerHistory(InputReader in, OutputWriter out) throws IOException {
		PlayerList login = PlayerListCodec.read(in);
		DataItem filter = StreamUtil.readOptional(in);
		long offset = in.readLong();
		long limit = in.readLong();
		try {
			server.check(login);
			long id = filter != null ? ((Long) filter.getValue()).longValue() : ServerStandIn.NEWS;
			HistoryPageCodec.write(out, server.getHistory(id, offset, limit));
		} catch (ServiceException e) {
			writeError(out, e);
		}
	}

	/**
	 * A game's revision (0); the game at a revision for a player of it, once it has started (2);
	 * or a player's orders for a turn (4).
	 */
	private void answerGame(GameStore.Entry entry, byte command, InputReader in, OutputWriter out) throws IOException {
		if (entry == null) {
			throw new IOException("No such game.");
		}
		if (command == 0) {
			synchronized (server) {
				out.write(entry.revision);
			}
			return;
		}
		PlayerList login = PlayerListCodec.read(in);
		// the revision asked for, or the turn of the orders
		long revision = in.readLong();
		List orders = command == 4 ? (List) in.readValue() : null;
		try {
			Bond player = server.authenticate(login.getName(), login.getPassword()).getPlayer();
			synchronized (server) {
				if (command == 4) {
					entry.submit(player, revision, orders);
					out.write(true);
					return;
				}
				if (revision != entry.revision) {
					throw new ServiceException("error.GameChanged[i18n]: The game has changed since. Please load it again.");
				}
				if (!entry.isMember(player)) {
					throw new ServiceException("error.NotAMember[i18n]: You do not play in this game.");
				}
				if (!entry.game.getState().has(FilterKey.STARTED)) {
					throw new ServiceException("error.GameNotStarted[i18n]: The game starts once every empire has a player.");
				}
				GameCodec.write(out, entry.game);
			}
		} catch (ServiceException e) {
			writeError(out, e);
		}
	}

	/**
	 * A post stored on a wall (0), a page of a wall's posts, the latest first (3), or the number
	 * of a wall's posts after a date (6); each names the login and the wall's id first.
	 */
	private void answerWall(byte command, InputReader in, OutputWriter out) throws IOException {
		PlayerList login = PlayerListCodec.read(in);
		long wall = in.readLong();
		Community community = server.getCommunity();
		if (command == 0) {
			Condition post = EntryListCodec.readEntry(in);
			try {
				server.check(login);
				if (login.getName() == null) {
					throw new ServiceException("error.LoginRequired[i18n]: Please log in first.");
				}
				synchronized (community) {
					post.setId(community.nextId());
					post.setUser(server.getSlot(login.getName()));
					post.setDate(new CurrentDate());
					community.wall(wall).add(0, post);
				}
				out.write(true);
				out.write(post.getId());
			} catch (ServiceException e) {
				writeError(out, e);
			}
		} else if (command == 3) {
			long offset = in.readLong();
			long limit = in.readLong();
			try {
				server.check(login);
				EntryList page = new EntryList();
				synchronized (community) {
					page.addAll(GameStore.page(community.wall(wall), offset, limit));
				}
				EntryListCodec.write(out, page);
			} catch (ServiceException e) {
				writeError(out, e);
			}
		} else {
			CurrentDate date = new CurrentDate(in.readLong());
			synchronized (community) {
				out.write((long) community.wall(wall).countSatisfying(date));
			}
		}
	}

	private void writeError(OutputWriter out, ServiceException e) throws IOException {
		out.write(false);
		out.write(e.getMessage());
	}
}
