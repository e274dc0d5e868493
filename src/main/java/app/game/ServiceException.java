package app.game;

import java.io.IOException;

/**
 * An exception related to a service.
 * 
 */
public class ServiceException extends IOException {

	/**
	 * Creates a service exception.
	 * @param cause the original cause (exception caused another exception).
	 */
	public ServiceException(Throwable cause) {
		// Wraps a lower-level failure, keeping it as the cause.
		super(cause);
	}

	/**
	 * Creates a service exception.
	 * @param message the detailed exception message.
	 */
	public ServiceException(String message) {
		// For failures described only by a message, with no cause.
		super(message);
	}
}
