package app.game;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Polygon;
import java.awt.RenderingHints;
import java.util.List;

import javax.swing.JPanel;

/**
 * A small chart of the map: the provinces of the selected empire in its colour, the others dimmed.
 * It shows the director's game, or a game without a director (a preview) in all its colours.
 */
public class ChartPanel extends JPanel {

	private Director director;
	private GameState map;
	private Dimension imageSize = new Dimension(200, 120);
	/**
	 * -1 selects no empire. Provinces whose null owner matches the null selection, the unowned
	 * ones, are then drawn undimmed.
	 */
	private int selectedIndex = -1;

	public ChartPanel() {
		setOpaque(false);
	}

	public void setDirector(Director director) {
		this.director = director;
		repaint();
	}

	public void setMap(GameState map) {
		this.map = map;
		repaint();
	}

	/** The size the chart is drawn at. */
	public void setImageSize(Dimension size) {
		this.imageSize = size;
		// The preferred size changes, so the layout must run again.
		revalidate();
	}

	/** Selects the empire by its index in the game (-1: none). */
	public void setSelectedIndex(int index) {
		this.selectedIndex = index;
		repaint();
	}

	@Override
	public Dimension getPreferredSize() {
		return imageSize;
	}

	@Override
	protected void paintComponent(Graphics g) {
		// Draws nothing until there is a map and either a director or a world.
		if ((director == null && world == null) || map == null) {
			return;
		}
		// Works on a copy, so the scale and the hint do not carry over to other painting. The copy
		// is disposed at the end.
		Graphics2D g2 = (Graphics2D) g.create();
		g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		List<PointList> outlines = map.getGrid().getPolygons();
		Dimension size = MapPanel.mapSize(map);
		// One scale fits the whole map and keeps its shape. A 200 by 120 panel over a 1000 by 400
		// map gives min(0.2, 0.3) = 0.2.
		double scale = Math.min(getWidth() / (double) size.width, getHeight() / (double) size.height);
		g2.scale(scale, scale);
		// A director's game takes precedence over a world set with setWorld.
		Game game = director != null ? director.getGame() : world;
		Empire selected = selectedIndex >= 0 ? game.getEntities().get(selectedIndex) : null;
		// Outline i belongs to province i, so both lists must be in the same order.
		for (int i = 0; i < outlines.size(); i++) {
			Empire owner = game.getProvinces().get(i).getOwner();
			Polygon polygon = MapPanel.outline(outlines.get(i));
			Color color = owner != null ? new Color(owner.getColor()) : Color.GRAY;
			// Without a director every province is drawn in full colour. Otherwise provinces not
			// owned by the selected empire get an alpha of 70 out of 255.
			g2.setColor(director == null || owner == selected ? color : new Color(color.getRed(), color.getGreen(), color.getBlue(), 70));
			g2.fill(polygon);
			g2.setColor(Color.BLACK);
			g2.draw(polygon);
		}
		g2.dispose();
	}

	private Game world;

	/** Shows the game without a director: each empire's provinces in its colour. */
	public void setWorld(Game world) {
		this.world = world;
		repaint();
	}
}
