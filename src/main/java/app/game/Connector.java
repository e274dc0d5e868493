package app.game;

import java.io.IOException;

/** Opens connections to a server. */
public interface Connector {

	/** Opens a new connection. */
	Connection openConnection() throws IOException;
}
