package app.game;

import java.io.BufferedInputStream;
import java.io.InputStream;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.sound.midi.MidiSystem;
import javax.sound.midi.Sequencer;

/**
 * A MIDI track of a playlist, played through the system's sequencer.
 */
public class Track {

	private static Logger logger = Logger.getLogger("com.elvovex.lib");

	private final Sequencer sequencer;

	private Track(Sequencer sequencer) {
		this.sequencer = sequencer;
	}

	/**
	 * The track of a resource name ("jar:conf/sound/...mid"), or null where it can't be read or the
	 * machine has no sequencer (logged).
	 */
	public static Track load(String name) {
		try {
			InputStream input = ResourceLoader.openStream(name);
			if (input == null) {
				logger.log(Level.WARNING, "No track " + name + ".");
				return null;
			}
			try {
				Sequencer sequencer = MidiSystem.getSequencer();
				sequencer.open();
				// setSequence reads the stream to its end, so closing it afterwards leaves the
				// sequence loaded.
				sequencer.setSequence(new BufferedInputStream(input));
				return new Track(sequencer);
			} finally {
				input.close();
			}
		} catch (Exception e) {
			// Any failure here, a missing sequencer included, yields null and a warning rather
			// than an exception.
			logger.log(Level.WARNING, "Can't play the track " + name + ".", e);
			return null;
		}
	}

	/** Plays the track from where it stands. */
	public void play() {
		sequencer.start();
	}

	/** Stops playing where the track stands. */
	public void pause() {
		sequencer.stop();
	}

	/** Stops playing for good. */
	public void stop() {
		sequencer.stop();
		sequencer.close();
	}

	public boolean isPlaying() {
		return sequencer.isRunning();
	}

	/** Whether playing stopped before the end of the track: it was paused. */
	public boolean isFinished() {
		// A track never started also counts, since its position 0 lies before the end.
		return !sequencer.isRunning() && sequencer.getTickPosition() < sequencer.getTickLength();
	}
}
