package app.game;

import java.io.Serializable;

import java.awt.Image;
import java.util.List;

import javax.swing.UIManager;

/**
 * A player's avatar as one number: its gender, its background pattern and the image of each part,
 * each a digit of the number in the base of the choices the avatar layout of the look and feel
 * has for it.
 */
public class Avatar implements Serializable {

	/** The part that holds the gender (0 male, 1 female). */
	public static final int GENDER = 0;
	/** The part that holds the background pattern (0 none). */
	public static final int PATTERN = 1;
	/** The first of the layers' parts. */
	public static final int LAYERS = 2;

	private long data;

	public Avatar(long data) {
		this.data = data;
	}

	public long getData() {
		return data;
	}

	/** The choices of each part. */
	private static int[] choices() {
		// Read from the look and feel on each call, so the choices follow the installed layout.
		AvatarLayout layout = (AvatarLayout) UIManager.get("Avatar.layout");
		List<Image[][]> layers = layout.getLayers();
		// Gender, then pattern, then one part per layer.
		int[] choices = new int[LAYERS + layers.size()];
		choices[GENDER] = 2;
		choices[PATTERN] = layout.getImages().length;
		for (int i = 0; i < layers.size(); i++) {
			// A layer's choices are the number of images in its first row.
			choices[LAYERS + i] = layers.get(i)[0].length;
		}
		return choices;
	}

	/** The number of parts. */
	public static int getPartCount() {
		return choices().length;
	}

	/** The number of choices of the part. */
	public static int getChoices(int part) {
		return choices()[part];
	}

	/** The choice of the part. */
	public int getPart(int part) {
		int[] choices = choices();
		long rest = data;
		for (int i = 0; i < part; i++) {
			// Mixed-radix digits: with choices {2, 4, 5}, data 23 gives part 0 = 1, part 1 = 3 and
			// part 2 = 2.
			rest /= choices[i];
		}
		return (int) (rest % choices[part]);
	}

	/** Sets the choice of the part (0 to its number of choices less one). */
	public void setPart(int part, int choice) {
		int[] choices = choices();
		long weight = 1;
		for (int i = 0; i < part; i++) {
			weight *= choices[i];
		}
		// Adds the difference times the part's weight and leaves the other digits alone: in that
		// example, setting part 1 to 0 gives 23 + (0 - 3) * 2 = 17.
		data += (choice - getPart(part)) * weight;
	}
}
