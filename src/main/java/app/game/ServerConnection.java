package app.game;

import java.io.IOException;
import java.net.Socket;

/**
 * A connection to a service of the game server: it names the service first, then carries the
 * service's commands and replies.
 */
public class ServerConnection {

	private final Socket socket;
	private final OutputWriter output;
	private final InputReader input;

	public ServerConnection(Socket socket, String service) throws IOException {
		this.socket = socket;
		output = new OutputWriter(socket.getOutputStream());
		// The service name is flushed before the input is opened, so the server knows the service
		// before any reply.
		output.write(service);
		output.flush();
		input = new InputReader(socket.getInputStream());
	}

	public OutputWriter getOutput() {
		return output;
	}

	public InputReader getInput() {
		return input;
	}

	public void close() throws IOException {
		// Closing the socket also closes both of its streams.
		socket.close();
	}
}
