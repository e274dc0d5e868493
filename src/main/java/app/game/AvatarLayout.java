package app.game;

import java.awt.Image;
import java.util.List;

/**
 * The catalogue of avatar parts that the look and feel publishes under "Avatar.layout": the
 * disabled image, the colours, the background patterns, the part layers (each with a male and a
 * female row of images) and their labels.
 */
public class AvatarLayout {

	private final Image disabledImage;
	private final int[] colorsWithTransparent;
	private final Image[] patterns;
	private final int[] colorsWithWhite;
	private final List<Image[][]> layers;
	private final String[] partLabels;
	private final String[] genderLabels;

	/**
	 * @param disabledImage the image shown for a disabled avatar
	 * @param colorsWithTransparent ARGB colours, the first one transparent
	 * @param patterns the background patterns, slot 0 (null) is no pattern
	 * @param colorsWithWhite ARGB colours, the first one white
	 * @param layers per part, a male row [0] and a female row [1] of images
	 * @param partLabels the name of each layer, in the order of layers
	 * @param genderLabels the names of row 0 (male) and row 1 (female)
	 */
	public AvatarLayout(Image disabledImage, int[] colorsWithTransparent, Image[] patterns, int[] colorsWithWhite,
			List<Image[][]> layers, String[] partLabels, String[] genderLabels) {
		this.disabledImage = disabledImage;
		this.colorsWithTransparent = colorsWithTransparent;
		this.patterns = patterns;
		this.colorsWithWhite = colorsWithWhite;
		this.layers = layers;
		this.partLabels = partLabels;
		this.genderLabels = genderLabels;
	}

	/**
	 * The background pattern images, the ones the editor's image grid selects from.
	 */
	public Image[] getImages() {
		return patterns;
	}

	/**
	 * The part layers, each a male row [0] and a female row [1] of images (null: none).
	 */
	public List<Image[][]> getLayers() {
		return layers;
	}
}
