package app.game;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.logging.Level;
import java.util.logging.Logger;

import javazoom.jl.decoder.JavaLayerException;
import javazoom.jl.player.Player;

/**
 * An MP3 sound, played through the JLayer decoder on a thread of its own. Where the machine has no
 * audio device, or the sound can't be read, the failure is logged and the program goes on.
 */
public class Sound implements Runnable {

	private static Logger logger = Logger.getLogger("com.elvovex.lib");

	private final String name;

	private Sound(String name) {
		this.name = name;
	}

	/** The sound of a resource name ("jar:conf/sound/...mp3"). */
	public static Sound load(String name) {
		return new Sound(name);
	}

	/** Starts playing and returns at once. */
	public void play() {
		Thread thread = new Thread(this, "Sound " + name);
		// A daemon thread, so a sound still playing never keeps the program from exiting.
		thread.setDaemon(true);
		thread.start();
	}

	public void run() {
		try {
			InputStream input = ResourceLoader.openStream(name);
			// A missing resource is logged as a read failure.
			if (input == null) {
				throw new IOException("No loader for " + name + ".");
			}
			try {
				// play blocks until the sound ends, which is why it runs on its own thread.
				new Player(new BufferedInputStream(input)).play();
			} finally {
				// The stream is closed even when playing fails.
				input.close();
			}
		} catch (IOException e) {
			logger.log(Level.WARNING, "Can't read the sound " + name + ".", e);
		} catch (JavaLayerException e) {
			logger.log(Level.WARNING, "Can't play the sound " + name + ".", e);
		} catch (RuntimeException e) {
			// the audio line can fail unchecked where no device exists
			logger.log(Level.WARNING, "Can't play the sound " + name + ".", e);
		}
	}
}
