/*
 * Covers start-up services: the file log handler, choosing the environment type from launch
 * properties, logging of uncaught exceptions, and saving window bounds in the notification
 * settings. Each test points application.data.dir at its own temporary directory. Tests that
 * change global state, such as the root logger or system properties, restore it in finally blocks.
 */
package app.game;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Rectangle;
import java.io.File;
import java.nio.file.Path;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class StartServicesTest {

	/**
	 * The field is not static, so JUnit gives each test a fresh directory.
	 */
	@TempDir
	Path dir;

	@Test
	void logFileAppearsInTheDataDirectory() throws Exception {
		System.setProperty("application.data.dir", dir.toString());
		AppEnvironment.initialize();
		Logger root = Logger.getLogger("");
		int before = root.getHandlers().length;
		// The handler fills in ${time}; the test only checks the app_ prefix and the .log suffix
		// of the resulting name.
		LogSetup.addLogHandler(AppEnvironment.getInstance().getDataDir() + "/log/app_${time}.log", Level.INFO);
		try {
			LogSetup.logEnvironment();
			// Exactly one non-empty log file must exist afterwards, so the handler creates the log
			// folder and has written the environment lines by the time logEnvironment returns.
			String[] files = new File(dir.toFile(), "log").list((folder, name) -> name.endsWith(".log"));
			assertEquals(1, files.length);
			assertTrue(files[0].startsWith("app_"));
			assertTrue(new File(dir.toFile(), "log/" + files[0]).length() > 0);
		} finally {
			Handler added = root.getHandlers()[before];
			root.removeHandler(added);
			// Closing the removed handler releases its open log file.
			added.close();
		}
	}

	@Test
	void environmentTypeFollowsTheLaunchProperty() throws Exception {
		System.setProperty("application.data.dir", dir.toString());
		try {
			System.setProperty("application.type", "local");
			// The local and webstart types pick their matching subclasses; with no type set, the
			// base DefaultEnvironment class itself is used.
			AppEnvironment.initialize();
			assertTrue(AppEnvironment.getInstance() instanceof LocalEnvironment);
			System.setProperty("application.type", "webstart");
			AppEnvironment.initialize();
			assertTrue(AppEnvironment.getInstance() instanceof WebstartEnvironment);
			System.clearProperty("application.type");
			AppEnvironment.initialize();
			assertEquals(DefaultEnvironment.class, AppEnvironment.getInstance().getClass());
			System.clearProperty("application.data.dir");
			// With no data directory property, initialize fails with InitializationException.
			assertThrows(InitializationException.class, () -> AppEnvironment.initialize());
		} finally {
			System.clearProperty("application.type");
			// Restores the data directory property that was cleared above, for code that reads it
			// later.
			System.setProperty("application.data.dir", dir.toString());
		}
	}

	@Test
	void uncaughtExceptionIsLoggedWithoutAPreviousHandler() {
		// The test passes as long as no exception escapes when there is no previous handler to
		// forward to.
		new LoggingExceptionHandler(null).uncaughtException(Thread.currentThread(), new IllegalStateException("test"));
	}

	@Test
	void savedBoundsComeBackAfterALoad() {
		System.setProperty("application.data.dir", dir.toString());
		NotificationSettings.load();
		// A fresh directory holds no saved bounds, so the defaults are reported.
		assertTrue(NotificationSettings.isDefaultBounds());
		NotificationSettings.setSavedBounds(new Rectangle(10, 20, 700, 500));
		NotificationSettings.setSavedState(6);
		NotificationSettings.save();
		// Changing the bounds after saving shows that load replaces the in-memory values with the
		// saved ones.
		NotificationSettings.setSavedBounds(new Rectangle(0, 0, 1, 1));
		NotificationSettings.load();
		assertFalse(NotificationSettings.isDefaultBounds());
		assertEquals(new Rectangle(10, 20, 700, 500), NotificationSettings.getSavedBounds());
		assertEquals(6, NotificationSettings.getSavedState());
	}
}
