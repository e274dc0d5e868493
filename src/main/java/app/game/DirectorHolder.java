package app.game;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.logging.Logger;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JLabel;
import javax.swing.JLayeredPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.OverlayLayout;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

import com.fentador.desktop.MenuPanel;
import com.fentador.desktop.view.look.BusyPanel;
import com.fentador.desktop.view.look.Dialogs;

/**
 * The in-game view of a game: the HUD on top (the user's avatar, empire, title and account, the
 * turn and the notices, the tabs and end turn), the map with the action bar over the selected
 * province, the selected province and the standings beside it, and over the map the director's
 * tabs, the wait view and the busy panel. SetupWorker fills it once the view is entered; a
 * director's change off the event thread reaches it through DelayedInvoker.
 */
public class DirectorHolder extends JPanel implements DirectorListener, ActionBarListener {

	static final Logger logger = Logger.getLogger("com.elvovex.lib");

	private static final Color TEXT = new Color(0xffd0d0d0);

	final GamePlayScreen state;
	Director director;
	GameFile mapFile;
	GameState map;
	Dimension mapImageSize;
	ProfileList profiles;
	FlagResource flagResource;
	PlaylistPlayer musicPlayer;
	final Tutorial tutorial = new Tutorial(this);

	BusyPanel busyPanel;
	MapPanel mapPanel;
	ActionBar actionBar;
	DirectorTabbedPanel menuView;
	WaitView waitView;
	NoticeLabel noticeLabel;
	NextTurnLabel nextTurnLabel;
	JPanel userPanel;
	AvatarPanel userAvatarPanel;
	EntityLabel userEntityLabel;
	JLabel userTitleLabel;
	JLabel userAccountLabel;
	EntityLabel provinceEntityLabel;
	JLabel provinceLabel;
	PopulationLabel populationLabel;
	JLabel troopsLabel;
	StandingsPanel standingsView;
	Button endTurnButton;
	/**
	 * Fires every 1000 ms while the user waits. waitForTurn starts it; refresh stops it once the
	 * turn state is no longer WAIT, and close stops it too.
	 */
	private final Timer stepTimer = new Timer(1000, new DirectorStepListener(this));

	public DirectorHolder(GamePlayScreen state, GameHandle handle, GameFile mapFile) {
		super(new BorderLayout());
		this.state = state;
		this.director = handle.getDirector();
		this.mapFile = mapFile;
		this.map = director.getGame().getMap();
		Dimension size = MapPanel.mapSize(map);
		// The preview is 200 px wide and keeps the map's aspect ratio in integer arithmetic. For
		// example, an 800 x 600 map gives 200 x 150. Math.max(1, ...) keeps a zero-width map from
		// dividing by zero.
		this.mapImageSize = new Dimension(200, 200 * size.height / Math.max(1, size.width));
		setBackground(Color.BLACK);

		// the HUD: the user, the turn, the tabs and end turn
		HudPanel hud = new HudPanel(this);
		hud.setLayout(new BorderLayout());
		hud.setPreferredSize(new Dimension(0, 48));
		userPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 6, 4));
		userPanel.setOpaque(false);
		userPanel.setVisible(false);
		userAvatarPanel = new AvatarPanel();
		userAvatarPanel.setPreferredSize(new Dimension(40, 40));
		userPanel.add(userAvatarPanel);
		userEntityLabel = new EntityLabel();
		userTitleLabel = new JLabel();
		userAccountLabel = new JLabel();
		for (JLabel label : new JLabel[] {userEntityLabel, userTitleLabel, userAccountLabel}) {
			label.setForeground(TEXT);
			userPanel.add(label);
		}
		hud.add(userPanel, BorderLayout.WEST);
		JPanel turnPanel = new JPanel(new GridLayout(2, 1));
		turnPanel.setOpaque(false);
		nextTurnLabel = new NextTurnLabel();
		turnPanel.add(nextTurnLabel);
		noticeLabel = new NoticeLabel();
		turnPanel.add(noticeLabel);
		hud.add(turnPanel, BorderLayout.CENTER);
		JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT, 4, 4));
		buttonPanel.setOpaque(false);
		endTurnButton = new Button(Messages.get("action.EndTurn[i18n]: End Turn"));
		endTurnButton.addActionListener(new EndTurnListener(this));
		buttonPanel.add(endTurnButton);
		buttonPanel.add(new MenuPanel(state));
		hud.add(buttonPanel, BorderLayout.EAST);
		add(hud, BorderLayout.NORTH);

		// the map with the views over it
		JLayeredPane stage = new JLayeredPane();
		// OverlayLayout lays every layer over the same area. The tabs, wait view and busy panel
		// therefore cover the map, stacked by their layer: default, palette, modal, then drag on
		// top.
		stage.setLayout(new OverlayLayout(stage));
		mapPanel = new MapPanel(director.getGame());
		mapPanel.addValueListener(new GameRefreshListener(this));
		mapPanel.setVisible(false);
		actionBar = new ActionBar(map, director);
		actionBar.setVisible(false);
		actionBar.addListener(this);
		// The action bar is a child of the map panel, so it scrolls with the map rather than
		// staying fixed over the stage.
		mapPanel.add(actionBar);
		stage.add(new JScrollPane(mapPanel), JLayeredPane.DEFAULT_LAYER);
		menuView = new DirectorTabbedPanel();
		menuView.setMap(map);
		menuView.setMapImageSize(mapImageSize);
		menuView.setVisible(false);
		menuView.addChatListener(new ChatTitleCounter(this, menuView.chatTitle));
		stage.add(menuView, JLayeredPane.PALETTE_LAYER);
		waitView = new WaitView(director.getTurnQueue());
		waitView.setVisible(false);
		stage.add(waitView, JLayeredPane.MODAL_LAYER);
		busyPanel = new BusyPanel();
		stage.add(busyPanel, JLayeredPane.DRAG_LAYER);
		add(stage, BorderLayout.CENTER);

		// the selected province and the standings
		JPanel side = new JPanel();
		side.setLayout(new BoxLayout(side, BoxLayout.Y_AXIS));
		side.setBackground(new Color(0xff303030));
		side.setBorder(BorderFactory.createEmptyBorder(8, 8, 8, 8));
		side.setPreferredSize(new Dimension(280, 0));
		JPanel tabPanel = new JPanel(new GridLayout(2, 2, 4, 4));
		tabPanel.setOpaque(false);
		tabPanel.setAlignmentX(0f);
		// -1 hides the tabs and shows only the map. 0 to 2 are indexes into menuView.tabbedPane
		// and must match its tab order.
		tabPanel.add(tabButton("label.Map[i18n]: Map", -1));
		tabPanel.add(tabButton("label.Entity[i18n]: Empire", 0));
		tabPanel.add(tabButton("label.Messages[i18n]: Messages", 1));
		tabPanel.add(tabButton("label.Diplomacy[i18n]: Diplomacy", 2));
		tabPanel.setMaximumSize(new Dimension(280, 58));
		side.add(tabPanel);
		provinceLabel = new JLabel();
		provinceEntityLabel = new EntityLabel();
		populationLabel = new PopulationLabel();
		troopsLabel = new JLabel();
		for (JLabel label : new JLabel[] {provinceLabel, provinceEntityLabel, populationLabel, troopsLabel}) {
			label.setForeground(TEXT);
			side.add(label);
		}
		standingsView = new StandingsPanel();
		standingsView.setAlignmentX(0f);
		side.add(standingsView);
		add(side, BorderLayout.EAST);
	}

	/** A HUD button showing the tab (-1: the map alone). */
	private Button tabButton(String key, final int tab) {
		Button button = new Button(Messages.get(key));
		button.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				menuView.setVisible(tab >= 0);
				menuView.setActive(tab >= 0);
				if (tab >= 0) {
					menuView.tabbedPane.setSelectedIndex(tab);
				}
			}
		});
		return button;
	}

	/** Sets the game up and goes on with it, off the event thread. */
	void open() {
		// The listener is registered before the worker starts, so a change made during setup still
		// reaches the view.
		director.addListener(this);
		busyPanel.setVisible(true);
		new SetupWorker(this).start();
	}

	/** The view is left: the music and the waiting stop. */
	void close() {
		stepTimer.stop();
		if (musicPlayer != null) {
			musicPlayer.stop();
			musicPlayer = null;
		}
		// After this, director changes no longer reach this view.
		director.removeListener(this);
	}

	/** Shows the province selected on the map (null: none) and the actions over it. */
	void showProvince(Province province) {
		provinceLabel.setText(province != null ? province.getName() : "");
		provinceEntityLabel.setEntity(province != null ? province.getOwner() : null);
		populationLabel.setVisible(province != null);
		// The + operators bind tighter than ?:, so the whole concatenation sits in the non-null
		// branch. Moving a term outside it would call isFortified or hasTower on null.
		troopsLabel.setText(province != null ? Messages.format("label.TroopsIn[i18n]: {0} troops", province.getTroops())
				+ (province.isFortified() ? ", " + Messages.get("label.Fortified[i18n]: fortified") : "")
				+ (province.hasTower() ? ", " + Messages.get("label.Tower[i18n]: tower") : "") : "");
		if (province != null) {
			populationLabel.setPopulation(province.getPeasants());
			// Compared by identity with the user's empire.
			if (province.getOwner() == director.getPlayer()) {
				tutorial.trigger("Select");
			}
		}
		// Actions are offered only while the turn state is INPUT; otherwise the bar gets null.
		actionBar.update(director.getTurnState() == TurnState.INPUT ? province : null);
	}

	/** An action was chosen on the action bar: its dialog leads to the order. */
	public void actionSelected(ActionType type) {
		actionBar.setVisible(false);
		// The bar stays hidden while the action's dialog is open.
		ActionPanel.show(this, director, type, mapPanel.getSelected()).setVisible(true);
	}

	/** Ends the user's turn with the orders given: the director resolves it off the event thread. */
	void submitTurn() {
		busyPanel.setVisible(true);
		new BackgroundTask2(this) {
			@Override
			public Object execute() {
				director.submit();
				return null;
			}

			@Override
			public void finished(Object result) {
				busyPanel.setVisible(false);
				if (result instanceof Exception) {
					// online, the game server refused the orders
					Dialogs.showError(DirectorHolder.this, Messages.translate(((Exception) result).getMessage()));
				} else if (director.getTurnState() == TurnState.WAIT) {
					// online, the others' orders are not in yet
					refresh();
					waitForTurn();
				}
			}
		}.start();
	}

	/** Waits for the others' turns: the director is stepped until it is the user's turn. */
	void waitForTurn() {
		waitView.setDate(new CurrentDate());
		waitView.setVisible(true);
		stepTimer.start();
	}

	/** Shows the game as it is now. */
	void refresh() {
		// Nothing is refreshed while the map is still hidden, so listener calls before the map is
		// shown have no effect.
		if (!mapPanel.isVisible()) {
			return;
		}
		// This is an identity check, so the map panel is repointed whenever the director holds a
		// different Game object.
		if (mapPanel.game != director.getGame()) {
			// online, the game server's next turn
			mapPanel.setGame(director.getGame());
		}
		TurnState turnState = director.getTurnState();
		if (!director.getCommands().isEmpty()) {
			tutorial.trigger("Order");
		}
		// Only when the state has left WAIT is the timer stopped and the wait view closed. While
		// waiting, each refresh leaves both running.
		if (turnState != TurnState.WAIT) {
			stepTimer.stop();
			if (waitView.isVisible()) {
				// the wait is over: the menu, the wait screen and the view are reset
				waitView.setVisible(false);
				// The reset is queued behind the current event, so it runs after this refresh has
				// finished.
				SwingUtilities.invokeLater(new MenuResetTask(state));
			}
		}
		nextTurnLabel.refresh();
		noticeLabel.setHint(tutorial.getHint());
		standingsView.setStandingList(director.getGame().getVictoryCondition().getRankedPlayers());
		standingsView.revalidate();
		showProvince(mapPanel.getSelected());
		if (menuView.isVisible()) {
			menuView.setActive(true);
		}
		mapPanel.repaint();
	}

	/** Refreshes the view now, or from the event thread when told off it. */
	private void changed() {
		// Swing components may only be touched on the event dispatch thread. A change reported off
		// it is handed to a DelayedInvoker on a new thread, one thread per change.
		if (SwingUtilities.isEventDispatchThread()) {
			refresh();
		} else {
			new Thread(new DelayedInvoker(this)).start();
		}
	}

	public void ordersChanged(Director director) {
		changed();
	}

	public void turnChanged(Director director) {
		changed();
	}
}
