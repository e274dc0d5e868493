package app.game;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** An open connection: a request stream out and an answer stream in. */
public interface Connection {

	OutputStream getOutputStream() throws IOException;

	InputStream getInputStream() throws IOException;

	/**
	 * Throws no checked exception, unlike opening either stream.
	 */
	void close();
}
