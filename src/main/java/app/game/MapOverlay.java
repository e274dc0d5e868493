package app.game;

import javax.swing.JPanel;

/**
 * A panel over the map panel, placed at a province of the map.
 */
public class MapOverlay extends JPanel {

	private final GameState map;

	public MapOverlay(GameState map) {
		this.map = map;
	}

	/** Places the panel at the province's point on the map, moved by the offset. */
	protected void placeAt(int index, int dx, int dy) {
		IntPair node = map.getGrid().getNodes().get(index);
		// Uses the same MARGIN as MapPanel's drawing, so the panel lines up with the province's
		// node.
		setLocation(MapPanel.MARGIN + node.getX() + dx, MapPanel.MARGIN + node.getY() + dy);
	}
}
