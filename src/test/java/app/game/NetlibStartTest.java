/*
 * Checks two start-up services: a remote log handler that sends log records as HTTP request bodies
 * to a URL, and the unpacking of a data archive into the data directory. The first test runs a
 * loopback HTTP server that collects every request body, then restores the root logger's handlers
 * and level afterwards. The second test builds the archive inside a temporary data directory and
 * writes local files before the loader runs, so the result shows which archive entries replace
 * files that already exist.
 */
package app.game;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.sun.net.httpserver.HttpServer;

/** The HTTP connector behind the remote log handler, and the data unpacking at start. */
class NetlibStartTest {

	@Test
	void remoteLogTargetPostsEachRecord() throws Exception {
		// Port 0 lets the system pick a free port, and the handler URL below is built from the
		// port that was actually bound.
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		ByteArrayOutputStream received = new ByteArrayOutputStream();
		server.createContext("/log", exchange -> {
			received.write(exchange.getRequestBody().readAllBytes());
			// A length of -1 sends the 200 status with no response body.
			exchange.sendResponseHeaders(200, -1);
			exchange.close();
		});
		server.start();
		Logger root = Logger.getLogger("");
		Level level = root.getLevel();
		// The handler count taken before the call marks the index of the added handler, so the
		// finally block removes just that one.
		int before = root.getHandlers().length;
		try {
			LogSetup.addLogHandler("http://127.0.0.1:" + server.getAddress().getPort() + "/log", Level.INFO);
			Logger.getLogger("com.elvovex.lib").info("remote line");
			// The check runs right after info returns, so it expects the post to have finished
			// within the logging call.
			assertTrue(received.toString("UTF-8").contains("remote line"));
		} finally {
			Handler added = root.getHandlers()[before];
			root.removeHandler(added);
			root.setLevel(level);
			server.stop(0);
		}
	}

	@Test
	void dataArchiveFillsTheDataDirectoryAndWritesOverOnlyItsMarkedEntries(@TempDir Path dir) throws Exception {
		System.setProperty("application.data.dir", dir.toString());
		AppEnvironment.initialize();
		ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(new File(dir.toFile(), "data.zip")));
		// Per the assertions, entries under data/ are copied only where no file exists, and
		// entries under write-over/ replace existing files. The prefix is stripped in both cases,
		// so data/maps/new.txt lands at maps/new.txt.
		for (String name : new String[] { "data/kept.txt", "write-over/replaced.txt", "data/maps/new.txt" }) {
			zip.putNextEntry(new ZipEntry(name));
			zip.write("packed".getBytes("UTF-8"));
		}
		zip.close();
		// These local copies decide the outcome: kept.txt must survive the load, and replaced.txt
		// must be overwritten by the packed content.
		Files.write(dir.resolve("kept.txt"), "mine".getBytes("UTF-8"));
		Files.write(dir.resolve("replaced.txt"), "mine".getBytes("UTF-8"));
		ResourceLoader.load();
		assertEquals("mine", Files.readString(dir.resolve("kept.txt")));
		assertEquals("packed", Files.readString(dir.resolve("replaced.txt")));
		assertEquals("packed", Files.readString(dir.resolve("maps/new.txt")));
	}
}
