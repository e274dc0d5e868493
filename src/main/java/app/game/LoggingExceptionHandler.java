package app.game;

import java.util.logging.Level;

/**
 * An exception handler that logs every uncaught exception, before
 * forwarding it to the previous uncaught exception handler.
 * 
 */
class LoggingExceptionHandler implements Thread.UncaughtExceptionHandler {

	private Thread.UncaughtExceptionHandler delegate;

	/**
	 * @param delegate the delegate exception handler
	 */
	public LoggingExceptionHandler(Thread.UncaughtExceptionHandler delegate) {
		this.delegate = delegate;
	}

	/**
	 * Logs at SEVERE first, then passes the exception on to the delegate, if there is one.
	 */
	public void uncaughtException(Thread thread, Throwable e) {
		LogSetup.logger.log(Level.SEVERE, "uncaught exception", e);
		if (delegate != null) {
			delegate.uncaughtException(thread, e);
		}
	}
}
