package app.game;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.FlowLayout;
import java.util.logging.Logger;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JLayeredPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.OverlayLayout;

import com.fentador.desktop.view.look.BusyPanel;

/**
 * The in-game view of a game: the HUD with the user's empire and the end-turn button on top, the
 * map, the standings and the selected province beside it, and the views over the map (the
 * director's tabs, the wait view, the busy panel while the game is set up).
 */
public class DirectorHolder extends JPanel implements DirectorListener {

	static final Logger logger = Logger.getLogger("com.elvovex.lib");

	final GamePlayScreen state;
	Director director;
	GameFile mapFile;
	GameState map;

	BusyPanel busyPanel;
	MapPanel mapPanel;
	JPanel userPanel;
	JLabel userTitleLabel;
	JButton endTurnButton;

	public DirectorHolder(GamePlayScreen state, GameHandle handle, GameFile mapFile) {
		super(new BorderLayout());
		this.state = state;
		this.director = handle.getDirector();
		this.mapFile = mapFile;
		this.map = director.getGame().getMap();
		setBackground(Color.BLACK);

		// the HUD: the user's empire, the turn, and end turn
		HudPanel hud = new HudPanel(this);
		hud.setLayout(new BorderLayout());
		userPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 8, 12));
		userPanel.setOpaque(false);
		userTitleLabel = new JLabel();
		userTitleLabel.setForeground(Color.WHITE);
		userPanel.add(userTitleLabel);
		hud.add(userPanel, BorderLayout.CENTER);
		JPanel turnPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT, 8, 10));
		turnPanel.setOpaque(false);
		endTurnButton = new Button(Messages.get("action.EndTurn[i18n]: End Turn"));
		turnPanel.add(endTurnButton);
		hud.add(turnPanel, BorderLayout.EAST);
		add(hud, BorderLayout.NORTH);

		// the map with the views over it
		JLayeredPane stage = new JLayeredPane();
		stage.setLayout(new OverlayLayout(stage));
		mapPanel = new MapPanel(this, director.getGame());
		mapPanel.setVisible(false);
		stage.add(new JScrollPane(mapPanel), JLayeredPane.DEFAULT_LAYER);
		busyPanel = new BusyPanel();
		stage.add(busyPanel, JLayeredPane.MODAL_LAYER);
		add(stage, BorderLayout.CENTER);

		director.addListener(this);
	}

	/** Sets the game up and goes on with it, off the event thread. */
	void open() {
		busyPanel.setVisible(false);
		mapPanel.setVisible(true);
		userTitleLabel.setText(director.getPlayer().getName());
		director.resume();
	}

	/** The view is left. */
	void close() {
	}

	/** Shows the province selected on the map (null: none). */
	void showProvince(Province province) {
	}

	/** Shows the turn, the user's points and money. */
	void refresh() {
		mapPanel.repaint();
	}

	public void ordersChanged(Director director) {
		refresh();
	}

	public void turnChanged(Director director) {
		refresh();
	}
}
