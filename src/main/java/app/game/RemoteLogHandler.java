package app.game;

import java.io.IOException;
import java.util.logging.ErrorManager;
import java.util.logging.Handler;
import java.util.logging.LogRecord;

/** A log handler that sends each record, formatted, to a remote target. */
public class RemoteLogHandler extends Handler {

	private final HttpLogTarget target;

	public RemoteLogHandler(HttpLogTarget target) {
		this.target = target;
	}

	@Override
	public void publish(LogRecord record) {
		// isLoggable applies the handler's level and filter.
		if (isLoggable(record)) {
			try {
				target.send(getFormatter().format(record));
			} catch (IOException e) {
				// A failed send goes to the handler's ErrorManager and is not thrown to the
				// logging caller.
				reportError("Can't send the log record.", e, ErrorManager.WRITE_FAILURE);
			}
		}
	}

	@Override
	public void flush() {
		// every record is sent at once
	}

	@Override
	public void close() {
		// nothing is held open
	}
}
