package app.game;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Point;
import java.awt.Polygon;
import java.awt.RenderingHints;
import java.awt.Stroke;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.imageio.ImageIO;
import javax.swing.JPanel;

/**
 * The map of the editor, drawn over its image at the grid's zoom: the lands (in their owners'
 * colours in the selected scenario, those of the selected zone outlined), the links between lands
 * (at their info nodes) and waters, the border points, the waters and the info nodes with the land
 * names (a capital's marked with *). Mouse presses and moves go to the
 * MouseHandler in map coordinates, with the land and the water under the mouse. It keeps the
 * points of the outline or link being drawn and the two lands whose border is being edited.
 */
class MapEditorPanel extends JPanel {

	/**
	 * The radius of a water's dot in map units, and the distance within which getWater picks a
	 * water.
	 */
	private static final int WATER_RADIUS = 8;
	private static final Color LAND = new Color(0xe0d8b0);
	private static final Color ZONE = new Color(0xffb000);
	private static final Color WATER = new Color(0x2060c0);
	private static final Color BORDER = new Color(0x800000);
	private static final Stroke THIN = new BasicStroke(1);
	private static final Stroke THICK = new BasicStroke(3);

	private final GameView view;
	private GameState map;
	private Image image;
	private final PointList points = new PointList();
	/**
	 * Land indexes; reset replaces this list rather than clearing it, so a list given to
	 * setSelection is left as it was.
	 */
	private List<Integer> selection = new ArrayList<Integer>();

	MapEditorPanel(GameView view, final MouseHandler handler) {
		this.view = view;
		setBackground(new Color(0xb8d0e8));
		MouseAdapter mouse = new MouseAdapter() {
			public void mousePressed(MouseEvent e) {
				Point p = toMap(e);
				handler.handleClick(p.x, p.y, getLand(p.x, p.y), getWater(p.x, p.y));
			}

			public void mouseDragged(MouseEvent e) {
				// A drag is handled like a move, so what is being drawn follows the mouse while a
				// button is down.
				mouseMoved(e);
			}

			public void mouseMoved(MouseEvent e) {
				Point p = toMap(e);
				handler.handleDrag(p.x, p.y, getLand(p.x, p.y), getWater(p.x, p.y));
			}
		};
		addMouseListener(mouse);
		addMouseMotionListener(mouse);
	}

	/** Shows the map over the image (none for null). */
	void setMap(GameState map, Image image) {
		this.map = map;
		this.image = image;
		// Reset first, so no outline or selection of the previous map remains.
		reset();
		// The preferred size depends on the map and the image, so the layout must be redone.
		revalidate();
	}

	/** The outline or link being drawn; its last point follows the mouse. */
	PointList getPoints() {
		return points;
	}

	/** The two lands whose border is being edited, or none. */
	List<Integer> getSelection() {
		return selection;
	}

	void setSelection(List<Integer> selection) {
		this.selection = selection;
	}

	/** Forgets the outline or link being drawn, the point held and the border selected. */
	void reset() {
		points.clear();
		selection = new ArrayList<Integer>();
		// -1 means no point is held.
		view.start = -1;
		repaint();
	}

	private Point toMap(MouseEvent e) {
		double zoom = map.getGrid().getZoom();
		// Screen to map: divide by the zoom and round; at zoom 2, pixel (101, 40) is map point
		// (51, 20).
		return new Point((int) Math.round(e.getX() / zoom), (int) Math.round(e.getY() / zoom));
	}

	/** The land at the map point, or -1. */
	int getLand(int x, int y) {
		List<PointList> polygons = map.getGrid().getPolygons();
		// Searched from the last polygon down, so where lands overlap, the one painted last, on
		// top, wins.
		for (int i = polygons.size() - 1; i >= 0; i--) {
			if (polygons.get(i).contains(x, y)) {
				return i;
			}
		}
		return -1;
	}

	/** The water whose point is nearest to the map point, if close enough, or -1. */
	int getWater(int x, int y) {
		List<IntPair> waters = map.getGrid().getWaterPoints();
		int water = -1;
		// Starts one past the radius, so only waters within WATER_RADIUS count; the strict < keeps
		// the first of equal distances.
		int distance = WATER_RADIUS + 1;
		for (int i = 0; i < waters.size(); i++) {
			if (waters.get(i).distanceTo(x, y) < distance) {
				water = i;
				distance = waters.get(i).distanceTo(x, y);
			}
		}
		return water;
	}

	@Override
	public Dimension getPreferredSize() {
		if (map == null) {
			return super.getPreferredSize();
		}
		Dimension size = getMapSize(map.getGrid(), image);
		double zoom = map.getGrid().getZoom();
		// Truncated, not rounded: a map 1000 wide is 1500 at zoom 1.5 and 333 at zoom 0.333.
		return new Dimension((int) (size.width * zoom), (int) (size.height * zoom));
	}

	/**
	 * The size of the map: the grid size where set, else that of the image (1024x768 without one),
	 * grown to hold all the lands.
	 */
	static Dimension getMapSize(MapGrid grid, Image image) {
		// A grid size counts only when both sides are positive.
		if (grid.getWidth() > 0 && grid.getHeight() > 0) {
			return new Dimension(grid.getWidth(), grid.getHeight());
		}
		Dimension size = image != null ? new Dimension(image.getWidth(null), image.getHeight(null)) : new Dimension(1024, 768);
		for (PointList polygon : grid.getPolygons()) {
			for (IntPair p : polygon) {
				// The +1 puts the outermost point inside: a point at x 1100 makes the width at
				// least 1101.
				size.width = Math.max(size.width, p.getX() + 1);
				size.height = Math.max(size.height, p.getY() + 1);
			}
		}
		return size;
	}

	/** The image of PNG bytes, or null. */
	static Image toImage(byte[] png) {
		try {
			return png == null ? null : ImageIO.read(new ByteArrayInputStream(png));
		} catch (IOException e) {
			return null;
		}
	}

	@Override
	protected void paintComponent(Graphics graphics) {
		super.paintComponent(graphics);
		if (map == null) {
			return;
		}
		// A copy, so the scale and strokes set here do not reach the caller's graphics; disposed
		// at the end.
		Graphics2D g = (Graphics2D) graphics.create();
		g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		MapGrid grid = map.getGrid();
		// Everything below is drawn in map coordinates.
		g.scale(grid.getZoom(), grid.getZoom());
		if (image != null) {
			g.drawImage(image, 0, 0, null);
		}
		EdgeList lands = map.getMap().getTerrains();
		Connections waters = map.getMap().getWaters();
		int s = view.getSelectedIndex();
		Entity scenario = s >= 0 ? map.getScenarioList().get(s) : null;
		int z = view.getZoneIndex();
		// With no zone selected the list is empty, so no land is outlined.
		List<Integer> zone = z >= 0 ? map.getZoneList().get(z).getZones() : Collections.<Integer>emptyList();
		for (int i = 0; i < lands.size(); i++) {
			Polygon shape = toPolygon(grid.getPolygons().get(i));
			// An owner is an index into the scenario's colours; -1, or no scenario, paints the
			// plain land colour.
			int owner = scenario != null ? scenario.getOwners().get(i) : -1;
			// Alpha 0x80 over the owner's RGB makes the fill half transparent, so the image shows
			// through.
			g.setColor(owner >= 0 ? new Color(0x80000000 | scenario.getColors().get(owner), true) : LAND);
			g.fill(shape);
			g.setColor(zone.contains(i) ? ZONE : Color.BLACK);
			g.setStroke(zone.contains(i) ? THICK : THIN);
			g.draw(shape);
		}
		// Painted after the lands, so the borders lie over their fills.
		paintBorders(g, grid);
		for (int i = 0; i < lands.size(); i++) {
			IntPair from = grid.getNodes().get(i);
			for (MapTerrain neighbor : lands.get(i).getNeighbors()) {
				int j = lands.indexOf(neighbor);
				// A link is red only when both of its ends are in the border selection.
				boolean selected = selection.contains(i) && selection.contains(j);
				g.setColor(selected ? Color.RED : Color.DARK_GRAY);
				g.setStroke(selected ? THICK : THIN);
				drawLine(g, from, grid.getNodes().get(j));
			}
			g.setColor(WATER);
			g.setStroke(THIN);
			for (NeighborHolder water : lands.get(i).getWaters()) {
				// A water link runs from the land's info node to the water's point.
				drawLine(g, from, grid.getWaterPoints().get(waters.indexOf(water)));
			}
		}
		for (int i = 0; i < waters.size(); i++) {
			IntPair p = grid.getWaterPoints().get(i);
			for (NeighborHolder neighbor : waters.get(i).getNeighbors()) {
				// Drawn in the colour and stroke last set in the land loop above.
				drawLine(g, p, grid.getWaterPoints().get(waters.indexOf(neighbor)));
			}
			// A dot of diameter 2 * WATER_RADIUS, centred on the water's point.
			g.fillOval(p.getX() - WATER_RADIUS, p.getY() - WATER_RADIUS, 2 * WATER_RADIUS, 2 * WATER_RADIUS);
		}
		g.setColor(Color.BLACK);
		for (int i = 0; i < lands.size(); i++) {
			IntPair p = grid.getNodes().get(i);
			String name = map.getMap().getNames().get(i);
			if (scenario != null && scenario.getCapitalIndexes().contains(i)) {
				name = "* " + name;
			}
			// A 5x5 square centred on the node; the name is centred above it, 4 units up.
			g.fillRect(p.getX() - 2, p.getY() - 2, 5, 5);
			g.drawString(name, p.getX() - g.getFontMetrics().stringWidth(name) / 2, p.getY() - 4);
		}
		g.setColor(Color.MAGENTA);
		// Starts at 1, since each segment joins a point to the one before; fewer than two points
		// draw nothing.
		for (int i = 1; i < points.size(); i++) {
			drawLine(g, points.get(i - 1), points.get(i));
		}
		g.dispose();
	}

	/** Draws the border points between the lands, each border as a line through its points. */
	static void paintBorders(Graphics2D g, MapGrid grid) {
		g.setColor(BORDER);
		g.setStroke(new BasicStroke(2));
		for (Zone border : grid.getZones().values()) {
			PointList p = border.getPoints();
			for (int i = 0; i < p.size(); i++) {
				g.fillRect(p.get(i).getX() - 2, p.get(i).getY() - 2, 5, 5);
				// A border's first point starts its line; each later point joins the one before.
				if (i > 0) {
					drawLine(g, p.get(i - 1), p.get(i));
				}
			}
		}
	}

	private static void drawLine(Graphics2D g, IntPair a, IntPair b) {
		g.drawLine(a.getX(), a.getY(), b.getX(), b.getY());
	}

	private static Polygon toPolygon(PointList points) {
		// A list of fewer than three points encloses nothing, so its fill paints nothing.
		Polygon polygon = new Polygon();
		for (IntPair p : points) {
			polygon.addPoint(p.getX(), p.getY());
		}
		return polygon;
	}
}
