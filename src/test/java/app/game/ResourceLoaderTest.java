/*
 * Checks that resource names are routed to loaders by their prefix, and that names without a
 * prefix are read from the data directory.
 */
package app.game;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ResourceLoaderTest {

	@Test
	void picksTheLoaderByPrefix() {
		assertSame(FileLoader.getInstance(), ResourceLoader.findHandler("file:/tmp/x.png"));
		assertSame(JarLoader.getInstance(), ResourceLoader.findHandler("jar:conf/x.png"));
		assertSame(HttpLoader.getInstance(), ResourceLoader.findHandler("http://host/x.png"));
		assertSame(HttpLoader.getInstance(), ResourceLoader.findHandler("https://host/x.png"));
		// The data: prefix and names with no known prefix go to the default loader. An unknown
		// scheme such as ftp gets no handler, and loadImage then returns null instead of throwing.
		assertSame(DefaultLoader.getInstance(), ResourceLoader.findHandler("data:maps"));
		assertSame(DefaultLoader.getInstance(), ResourceLoader.findHandler("data.zip"));
		assertNull(ResourceLoader.findHandler("ftp://host/x"));
		assertNull(ResourceLoader.loadImage("ftp://host/x"));
	}

	@Test
	void namesWithoutPrefixReadTheDataDirectoryFirst(@TempDir Path dir) throws Exception {
		// The data directory is set in this test so that bare names resolve inside the temporary
		// folder.
		System.setProperty("application.data.dir", dir.toString());
		Files.write(dir.resolve("note.txt"), "local".getBytes("UTF-8"));
		InputStream in = ResourceLoader.openStream("note.txt");
		assertEquals("local", new String(in.readAllBytes(), "UTF-8"));
		in.close();
		assertEquals("local", new String(ResourceLoader.openStream("file:" + new File(dir.toFile(), "note.txt")).readAllBytes(), "UTF-8"));
		// Listing data: shows exactly the one file written above, so the listing covers the data
		// directory itself.
		assertArrayEquals(new String[] { "note.txt" }, ResourceLoader.listEntries("data:"));
	}
}
