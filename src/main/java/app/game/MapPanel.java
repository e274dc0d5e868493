package app.game;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Polygon;
import java.awt.RenderingHints;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

/**
 * The map of a running game: each province drawn from its land's outline in its owner's colour,
 * with the owner's flag, its name and its troops. A click selects a province, and the
 * ValueListeners are told the province selected. Overlays (the action bar) are placed over it in
 * map coordinates shifted by the margin.
 */
public class MapPanel extends JPanel {

	/** The space around the map, in pixels, so overlays over border provinces stay inside. */
	public static final int MARGIN = 130;

	private static final Color WATER = new Color(0x2a4a6a);
	private static final Color NO_OWNER = new Color(0x909080);

	private final List<ValueListener> listeners = new ArrayList<ValueListener>();
	Game game;
	private FlagResource flagResource;
	private Province selected;

	public MapPanel(Game game) {
		// A null layout lets overlays be placed in pixels with setLocation.
		super(null);
		this.game = game;
		setBackground(WATER);
		addMouseListener(new MouseAdapter() {
			@Override
			public void mousePressed(MouseEvent e) {
				// Mouse coordinates include the margin. Subtracting it gives map coordinates,
				// matching the translate in paintComponent.
				select(provinceAt(e.getX() - MARGIN, e.getY() - MARGIN));
			}
		});
	}

	/** Shows another state of the game (online, its next turn), with no province selected. */
	void setGame(Game game) {
		this.game = game;
		// Cleared because painting looks the selection up by indexOf in the new game's provinces.
		selected = null;
		repaint();
	}

	public void setFlagResource(FlagResource flagResource) {
		this.flagResource = flagResource;
		repaint();
	}

	public Province getSelected() {
		return selected;
	}

	/** Tells the listener each province selected. */
	public void addValueListener(ValueListener listener) {
		listeners.add(listener);
	}

	/** Selects the province (null for none) and tells the listeners. */
	public void select(Province province) {
		selected = province;
		repaint();
		for (ValueListener listener : listeners) {
			// Listeners are told even when the same province, or null, is selected again.
			listener.onValue(new ValueChange(province));
		}
	}

	/** The province whose outline holds the map point, or null. */
	public Province provinceAt(int x, int y) {
		List<PointList> outlines = game.getMap().getGrid().getPolygons();
		for (int i = 0; i < outlines.size(); i++) {
			// Outlines are tested in land order, so where they overlap the lowest index wins.
			// Province i belongs to outline i.
			if (outline(outlines.get(i)).contains(x, y)) {
				return game.getProvinces().get(i);
			}
		}
		return null;
	}

	static Polygon outline(PointList points) {
		Polygon polygon = new Polygon();
		for (IntPair point : points) {
			polygon.addPoint(point.getX(), point.getY());
		}
		return polygon;
	}

	/** The size of the map: up to the right and bottom ends of its lands. */
	static Dimension mapSize(GameState map) {
		// Starts at 0 by 0 and keeps only the largest x and y, so an empty map has no size beyond
		// the margins.
		Dimension size = new Dimension();
		for (PointList points : map.getGrid().getPolygons()) {
			for (IntPair point : points) {
				size.width = Math.max(size.width, point.getX());
				size.height = Math.max(size.height, point.getY());
			}
		}
		return size;
	}

	@Override
	public Dimension getPreferredSize() {
		Dimension size = mapSize(game.getMap());
		// Margin on both sides: a map reaching x 800 is 800 + 2 * 130 = 1060 pixels wide.
		return new Dimension(size.width + 2 * MARGIN, size.height + 2 * MARGIN);
	}

	@Override
	protected void paintComponent(Graphics g) {
		super.paintComponent(g);
		// Works on a copy, so the translate and stroke don't reach the caller's Graphics; it is
		// disposed at the end.
		Graphics2D g2 = (Graphics2D) g.create();
		g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		g2.translate(MARGIN, MARGIN);
		List<PointList> outlines = game.getMap().getGrid().getPolygons();
		List<IntPair> nodes = game.getMap().getGrid().getNodes();
		// All fills come first, so no later province covers the flags and labels of an earlier
		// one.
		for (int i = 0; i < outlines.size(); i++) {
			Province province = game.getProvinces().get(i);
			Polygon polygon = outline(outlines.get(i));
			g2.setColor(province.getOwner() != null ? new Color(province.getOwner().getColor()) : NO_OWNER);
			g2.fill(polygon);
			g2.setColor(Color.DARK_GRAY);
			g2.setStroke(new BasicStroke(1));
			g2.draw(polygon);
		}
		for (int i = 0; i < outlines.size(); i++) {
			Province province = game.getProvinces().get(i);
			IntPair node = nodes.get(i);
			int x = node.getX();
			int y = node.getY();
			if (province.getOwner() != null && flagResource != null) {
				Image flag = flagResource.getFlag(province.getOwner());
				// The flag is centred on the node with its top 22 pixels above it; the name and
				// troops follow at 8 and 22 below.
				g2.drawImage(flag, x - flag.getWidth(null) / 2, y - 22, null);
			}
			g2.setColor(Color.WHITE);
			String name = province.getName();
			g2.drawString(name, x - g2.getFontMetrics().stringWidth(name) / 2, y + 8);
			// The count is followed by " +" when fortified and " T" with a tower.
			String troops = TextFormat.formatNumber(province.getTroops()) + (province.isFortified() ? " +" : "")
					+ (province.hasTower() ? " T" : "");
			g2.drawString(troops, x - g2.getFontMetrics().stringWidth(troops) / 2, y + 22);
		}
		if (selected != null) {
			g2.setColor(Color.WHITE);
			g2.setStroke(new BasicStroke(3));
			// Drawn last, 3 pixels wide, over all provinces and labels.
			g2.draw(outline(outlines.get(game.getProvinces().indexOf(selected))));
		}
		g2.dispose();
	}
}
