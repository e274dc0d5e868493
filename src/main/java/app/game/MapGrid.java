package app.game;

import java.io.Serializable;
import java.util.List;
import java.util.TreeMap;

/**
 * The drawing of a map: per land its outline and its info node, per water its point, the border
 * points between neighbouring lands, the wrap flags, the grid size and the zoom.
 */
public class MapGrid implements Serializable {

	/**
	 * wrapHorizontal and wrapVertical are only stored and returned here.
	 */
	private boolean wrapHorizontal;
	private boolean wrapVertical;
	/**
	 * nodes and polygons are both indexed by land, so entry i of each belongs to the same land.
	 */
	private List<IntPair> nodes;
	private List<PointList> polygons;
	private List<IntPair> waterPoints;
	/**
	 * A TreeMap keeps the borders in key order, that is by lower land index and then by higher.
	 */
	private TreeMap<Long, Zone> zones;
	private int width;
	private int height;
	private double zoom = 1.0;

	public boolean getWrapHorizontal() {
		return wrapHorizontal;
	}

	public void setWrapHorizontal(boolean wrapHorizontal) {
		this.wrapHorizontal = wrapHorizontal;
	}

	public boolean getWrapVertical() {
		return wrapVertical;
	}

	public void setWrapVertical(boolean wrapVertical) {
		this.wrapVertical = wrapVertical;
	}

	/** Per land: the position of its info node (where its name and numbers are shown). */
	public List<IntPair> getNodes() {
		return nodes;
	}

	public void setNodes(List<IntPair> nodes) {
		this.nodes = nodes;
	}

	/** Per land: its outline. */
	public List<PointList> getPolygons() {
		return polygons;
	}

	public void setPolygons(List<PointList> polygons) {
		this.polygons = polygons;
	}

	/** Per water: its point. */
	public List<IntPair> getWaterPoints() {
		return waterPoints;
	}

	public void setWaterPoints(List<IntPair> waterPoints) {
		this.waterPoints = waterPoints;
	}

	/** The borders by key; {@link #getZone(int, int)} reads them by land pair. */
	public TreeMap<Long, Zone> getZones() {
		return zones;
	}

	public void setZones(TreeMap<Long, Zone> zones) {
		this.zones = zones;
	}

	/** The border between two lands, in either order, or null if it has no points. */
	public Zone getZone(int land1, int land2) {
		return zones.get(key(land1, land2));
	}

	public void setZone(int land1, int land2, Zone zone) {
		// Replaces any border already stored for the pair, given in either order.
		zones.put(key(land1, land2), zone);
	}

	public void removeZone(int land1, int land2) {
		zones.remove(key(land1, land2));
	}

	/** The key of a land pair: the lower index times a million plus the higher one. */
	private static long key(int land1, int land2) {
		// Taking the min and max first gives (a, b) and (b, a) the same key, so each border is
		// stored once. Lands 12 and 3 give 3 * 1000000 + 12 = 3000012. Keys stay distinct only
		// while indices are below 1000000.
		return Math.min(land1, land2) * 1000000L + Math.max(land1, land2);
	}

	public int getWidth() {
		return width;
	}

	public int getHeight() {
		return height;
	}

	/** The size of the map in grid units. */
	public void setSize(int width, int height) {
		this.width = width;
		this.height = height;
	}

	public double getZoom() {
		return zoom;
	}

	public void setZoom(double zoom) {
		this.zoom = zoom;
	}
}
