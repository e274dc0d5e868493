package app.game;

/**
 * A task on the files of the data directory.
 */
public abstract class DataTask {

	/** The data directory. */
	public String getDataPath() {
		// Looked up on every call rather than kept in the task.
		return AppEnvironment.getInstance().getDataDir();
	}
}
