package app.game;

import java.io.File;

/** The environment of a program started from the command line. */
public class DefaultEnvironment extends AppEnvironment {

	/** Makes the folder and points the data directory property at it. */
	public void setDataDir(String dataDir) throws InitializationException {
		File dir = new File(dataDir);
		// An existing folder is reused; mkdirs also makes missing parents, and a failure throws.
		if (!dir.isDirectory() && !dir.mkdirs()) {
			throw new InitializationException("Can't create the data directory " + dataDir + ".");
		}
		// DefaultLoader reads this property to find data files.
		System.setProperty("application.data.dir", dir.getPath());
	}
}
