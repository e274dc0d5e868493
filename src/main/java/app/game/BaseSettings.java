package app.game;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

/**
 * Settings kept as text values under keys, loaded from and saved to a properties file.
 */
public abstract class BaseSettings {

	private final Properties values = new Properties();

	/** Reads the file; a missing file leaves the settings empty. */
	public void load(File file) throws IOException {
		// Cleared first, so keys from an earlier load do not survive a missing file.
		values.clear();
		if (file.exists()) {
			InputStream in = new FileInputStream(file);
			try {
				values.load(in);
			} finally {
				// Closed even when the read fails.
				in.close();
			}
		}
	}

	public void save(File file) throws IOException {
		// Uses the absolute path because a bare file name has no parent. The missing directories
		// are created first.
		file.getAbsoluteFile().getParentFile().mkdirs();
		OutputStream out = new FileOutputStream(file);
		try {
			values.store(out, "Settings");
		} finally {
			out.close();
		}
	}

	/** The value of a key, or the default when it is not set. */
	public String get(String key, String defaultValue) {
		return values.getProperty(key, defaultValue);
	}

	/** Sets a value; null removes the key. */
	public void set(String key, String value) {
		// A Properties object cannot hold a null value, so null removes the key instead.
		if (value == null) {
			values.remove(key);
		} else {
			values.setProperty(key, value);
		}
	}
}
