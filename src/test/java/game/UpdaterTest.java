/*
 * Writes a version to a temporary file and passes the file's URI to Updater.findNewer: a file
 * holding 9.0.0 comes back as that version, while 3.0.4716 yields null.
 */
package game;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class UpdaterTest {

	@Test
	void reportsOnlyANewerPublishedVersion(@TempDir Path dir) throws Exception {
		Path file = dir.resolve("version.txt");
		Files.write(file, "9.0.0\n".getBytes("UTF-8"));
		assertEquals("9.0.0", Updater.findNewer(file.toUri().toString()).toString());
		Files.write(file, "3.0.4716\n".getBytes("UTF-8"));
		assertNull(Updater.findNewer(file.toUri().toString()));
	}
}
