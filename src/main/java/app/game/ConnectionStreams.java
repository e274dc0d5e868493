/*
 * Wraps a URL connection as a Connection that opens each stream on first request and returns that
 * same stream on later calls.
 */
package app.game;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLConnection;

public class ConnectionStreams implements Connection {

	private URLConnection connection;
	private OutputStream out = null;
	private InputStream in = null;
	
	ConnectionStreams(URLConnection connection) {
		this.connection = connection;
	}

	@Override
	public OutputStream getOutputStream() throws IOException {
		if (out == null) {
			out = connection.getOutputStream();
		}
		return out;
	}

	@Override
	public InputStream getInputStream() throws IOException {
		if (in == null) {
			in = connection.getInputStream();
		}
		return in;
	}
	
	/**
	 * Closes input, then output, swallowing IO errors from each so a failing close does not skip
	 * the other, then drops the connection reference.
	 */
	@Override
	public void close() {
		try {
			if (in != null) {
				in.close();
				in = null;
			}
		} catch (IOException e) {}
		try {
			if (out != null) {
				out.close();
				out = null;
			}
		} catch (IOException e) {}
		connection = null;
	}
	
}
