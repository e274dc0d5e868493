package app.game;

import java.io.IOException;

/**
 * Reads and writes a reply with a page of history: true and the page, or false and the server's
 * error, which reading throws as a ServiceException.
 */
public final class HistoryPageCodec {

	private HistoryPageCodec() {}

	public static HistoryPage read(InputReader in) throws IOException {
		// A false flag is followed by the error text, not by a page.
		if (!in.readBoolean()) {
			throw new ServiceException(in.readString());
		}
		return (HistoryPage) in.readValue();
	}

	public static void write(OutputWriter out, HistoryPage page) throws IOException {
		// True first, as read expects before the page.
		out.write(true);
		out.writeValue(page);
	}
}
