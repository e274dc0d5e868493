package app.game;

import java.applet.Applet;

/** The global app environment holder. */
public abstract class AppEnvironment {
	
	// static --------------------------------------------------------------------
	
	private static AppEnvironment instance = null;
	
	/** Initializes the global environment. */
	public static void initialize() throws InitializationException {
		// check if data dir is given
		if (System.getProperty("application.data.dir") == null) {
			// Every application type needs the data dir, so this check runs before any environment
			// is chosen.
			throw new InitializationException("System property \"application.data.dir\" is not set.");
		}
		
		// depending on the application type, create an instance
		String type = System.getProperty("application.type");
		// A missing type selects the default environment; an unrecognised type is an error.
		if (type == null) {
			instance = new DefaultEnvironment();
		} else if (type.equals("webstart")) {
			instance = new WebstartEnvironment();
		} else if (type.equals("local")) {
			instance = new LocalEnvironment();
		} else {
			throw new InitializationException("Unknown application type \"" + type + "\".");
		}
	}
	
	/** Initialize the environment for applet. */
	public static void initializeForApplet(Applet applet) throws InitializationException {
		instance = new AppletEnvironment(applet);
	}
	
	/** Returns the global instance. */
	public static AppEnvironment getInstance() {
		return instance;
	}
	
	
	// methods -------------------------------------------------------------------------
	
	public String getDataDir() {
		// Read from the system property on every call rather than held in a field.
		return System.getProperty("application.data.dir");
	}
	
	public abstract void setDataDir(String dataDir) throws InitializationException;

	
}
