package app.game;

import java.io.File;
import java.io.IOException;
import java.util.logging.FileHandler;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.logging.SimpleFormatter;

/** Static helper for log setup. */
public final class LogSetup {
	
	/**
	 * Logs under the library's package logger, whose records pass up to the root logger that
	 * addLogHandler sets up.
	 */
	static Logger logger = Logger.getLogger("com.elvovex.lib");
	
	/** Hidden default constructor. */
	private LogSetup() {
		// NOT USED
	}
	
	/** Installs the application's exception handler. */
	public static void installExceptionHandler() {
		// install logging exception handler if not already there
		Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
		// Skips wrapping when ours is already installed, so repeated calls do not chain handlers.
		// Any previous handler is passed to the new one.
		if (!(handler instanceof LoggingExceptionHandler)) {
			Thread.setDefaultUncaughtExceptionHandler(new LoggingExceptionHandler(handler));
		}
	}
	
	/** Sets up a log handler from the given settings.
	    @param target name of the log file or an http(s) URL */
	public static void addLogHandler(String target, Level level) throws IOException {
		// get the parent to log to (NOTE: that all children will log to that)
		Logger main = Logger.getLogger("");
		// The root level now decides what is logged for every logger that has no level of its own.
		main.setLevel(level);
		
		// convert handler parent levels to ALL since we want to set the handler's level instead
		Handler[] handlers = main.getHandlers();
		for (int i=0; i<handlers.length; i++) {
			// Existing handlers are opened to ALL so that only the root level filters. Otherwise,
			// for example, a console handler's default INFO level would still drop finer records.
			handlers[i].setLevel(Level.ALL);
		}

		// add handler logging messages to another logger...
		if ((target.startsWith("http://")) || (target.startsWith("https://"))) {
			Handler handler = new RemoteLogHandler(new HttpLogTarget(target));
			handler.setFormatter(new SimpleFormatter());
			handler.setLevel(Level.ALL);
			main.addHandler(handler);
		} else {
			// ${time} becomes the current time as yyyyMMdd_HHmmss_z, so log_${time}.txt yields one
			// file per start. The result is still a FileHandler pattern, so % sequences in it are
			// expanded.
			target = target.replace("${time}", new CurrentDate().format("yyyyMMdd_HHmmss_z"));
		    new File(target).getAbsoluteFile().getParentFile().mkdirs();
		    Handler handler = new FileHandler(target);
		    handler.setFormatter(new SimpleFormatter());
		    handler.setLevel(Level.ALL);
		    main.addHandler(handler);
		}
	}
	
	/** Logs the desktop environment. */
	public static void logEnvironment() {
		// Each group is logged as one INFO record; unset properties print as null.
		logger.log(Level.INFO, "Java Runtime Environment\n" +
			"  java.runtime.name = "+System.getProperty("java.runtime.name")+"\n"+
			"  java.runtime.version = "+System.getProperty("java.runtime.version")+"\n"+
			"  java.vendor = "+System.getProperty("java.vendor")+"\n"+
			"  java.vendor.url = "+System.getProperty("java.vendor.url")+"\n"+
			"  java.specification.name = "+System.getProperty("java.specification.name")+"\n"+
			"  java.specification.version = "+System.getProperty("java.specification.version")+"\n"+
			"  java.specification.vendor = "+System.getProperty("java.specification.vendor")+"\n"+
			"  java.home = "+System.getProperty("java.home"));
		logger.log(Level.INFO, "Java Virtual Machine\n" +
			"  java.vm.name = "+System.getProperty("java.vm.name")+"\n"+
			"  java.vm.version = "+System.getProperty("java.vm.version")+"\n"+
			"  java.vm.vendor = "+System.getProperty("java.vm.vendor")+"\n"+
			"  java.vm.specification.name = "+System.getProperty("java.vm.specification.name")+"\n"+
			"  java.vm.specification.version = "+System.getProperty("java.vm.specification.version")+"\n"+
			"  java.vm.specification.vendor = "+System.getProperty("java.vm.specification.vendor")+"\n"+
			"  java.class.version = "+System.getProperty("java.class.version"));
		logger.log(Level.INFO, "Operating System\n" +
			"  os.name = "+System.getProperty("os.name")+"\n"+
			"  os.version = "+System.getProperty("os.version")+"\n"+
			"  os.arch = "+System.getProperty("os.arch"));
		logger.log(Level.INFO, "User Environment\n" +
			"  user.country = "+System.getProperty("user.country")+"\n"+
			"  user.language = "+System.getProperty("user.language")+"\n"+
			"  user.timezone = "+System.getProperty("user.timezone")+"\n"+
			"  user.variant = "+System.getProperty("user.variant"));
	}
	
}
