package app.game;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** Sends log text to a web address as the body of a POST request. */
public class HttpLogTarget {

	private final Connector connector;

	public HttpLogTarget(String url) {
		connector = new HttpConnector(url, "text/plain; charset=UTF-8");
	}

	/** Posts the text and reads the answer; a failure throws IOException. */
	public void send(String text) throws IOException {
		Connection connection = connector.openConnection();
		try {
			OutputStream out = connection.getOutputStream();
			// UTF-8, as the content type declares.
			out.write(text.getBytes("UTF-8"));
			out.flush();
			InputStream in = connection.getInputStream();
			// The answer is read to its end before the connection closes.
			while (in.read() >= 0) {
				// the answer is not used
			}
		} finally {
			// Closed on failure too.
			connection.close();
		}
	}
}
