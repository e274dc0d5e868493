package app.game;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridLayout;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;

import com.fentador.desktop.MenuScreen;
import com.fentador.desktop.view.look.BusyPanel;
import com.fentador.desktop.view.look.Dialogs;
import com.jgoodies.forms.factories.CC;
import com.jgoodies.forms.layout.FormLayout;

/**
 * The details of a game chosen in a realm's list, as ScenarioLoader fills them: its map and
 * scenario, goal, owner, turn time, options and description on the first tab; its turn, state and
 * players on the second, with joining it as a free empire (and its password where it has one) or
 * playing it. Join and Play log in first where nobody is logged in (LoginActionListener).
 */
public class ScenarioView extends MenuScreen {

	static Logger logger = Logger.getLogger("com.fentador.desktop");

	final GameContext screen;
	final Session session = App.getSession();
	GameState map;
	/** Whether the user plays in the game. */
	boolean member;

	final BusyPanel busyPanel = new BusyPanel();
	final JLabel errorLabel = new JLabel(Messages.get("error.NoData[i18n]: No Data"));
	final JPanel contentPanel = new JPanel(new BorderLayout());
	final JTabbedPane tabs = new JTabbedPane();
	final ChartPanel chartPanel = new ChartPanel();
	final JLabel mapField = new JLabel();
	final JLabel scenarioField = new JLabel();
	final JLabel goalField = new JLabel();
	final GameFrame ownerField = new GameFrame();
	final JLabel durationField = new JLabel();
	final JTextArea optionArea = new JTextArea();
	final JTextArea descriptionArea = new JTextArea();
	final JLabel statsLabel = new JLabel();
	final JPanel playersPanel = new JPanel(new GridLayout(0, 1, 0, 2));
	final JPanel joinPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 6, 0));
	/** The free empires, and the index in the game of each. */
	final JComboBox entityDropdown = new JComboBox();
	/**
	 * Entry k is the empire index of dropdown item k; both are filled together in init.
	 */
	final List indexMapping = new ArrayList();
	final JLabel passwordLabel = new JLabel(Messages.get("label.Password[i18n]: Password"));
	final JPasswordField passwordField = new JPasswordField(10);
	final JLabel waitLabel = new JLabel(Messages.get("text.WaitingForPlayers[i18n]: You play in this game. It starts once every empire has a player."));
	final JButton playButton = new JButton(Messages.get("action.Play[i18n]: Play"));

	ScenarioView(GameContext screen) {
		super(screen, screen.getGame().getName());
		this.screen = screen;
		JPanel root = getContentPanel();
		root.setLayout(new BorderLayout());
		JPanel top = new JPanel(new BorderLayout());
		top.setOpaque(false);
		top.add(busyPanel, BorderLayout.NORTH);
		top.add(errorLabel, BorderLayout.SOUTH);
		root.add(top, BorderLayout.NORTH);
		contentPanel.setOpaque(false);
		contentPanel.add(tabs);
		root.add(contentPanel, BorderLayout.CENTER);

		// overview: the map beside the scenario's values
		JPanel overview = new JPanel(new FormLayout("pref, 12px, pref, 6px, fill:1px:grow",
				"pref, 4px, pref, 4px, pref, 4px, pref, 8px, pref, 4px, fill:60px:grow"));
		overview.setBorder(BorderFactory.createEmptyBorder(8, 8, 8, 8));
		chartPanel.setImageSize(new Dimension(260, 180));
		// The chart spans rows 1 to 11 of column 1. Column 3 holds the labels and column 5, which
		// grows, the values.
		overview.add(chartPanel, CC.xywh(1, 1, 1, 11, "left, top"));
		JPanel scenario = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
		scenario.setOpaque(false);
		mapField.setFont(mapField.getFont().deriveFont(Font.BOLD));
		scenario.add(mapField);
		scenario.add(scenarioField);
		overview.add(scenario, CC.xyw(3, 1, 3));
		overview.add(new JLabel(Messages.get("label.Goal[i18n]: Goal")), CC.xy(3, 3));
		overview.add(goalField, CC.xy(5, 3));
		overview.add(new JLabel(Messages.get("label.Owner[i18n]: Owner")), CC.xy(3, 5));
		overview.add(ownerField, CC.xy(5, 5, "left, center"));
		overview.add(new JLabel(Messages.get("label.TurnDuration[i18n]: Turn Duration")), CC.xy(3, 7));
		overview.add(durationField, CC.xy(5, 7));
		overview.add(new JLabel(Messages.get("label.Options[i18n]: Options")), CC.xy(3, 9, "left, top"));
		for (JTextArea area : new JTextArea[] {optionArea, descriptionArea}) {
			area.setEditable(false);
			area.setLineWrap(true);
			area.setWrapStyleWord(true);
			area.setOpaque(false);
		}
		overview.add(optionArea, CC.xy(5, 9));
		// The description spans the label and value columns in the last row, which takes the spare
		// height.
		overview.add(new JScrollPane(descriptionArea), CC.xyw(3, 11, 3));
		tabs.addTab(Messages.get("label.Overview[i18n]: Overview"), overview);

		// players: the state, the empires, and joining or playing
		JPanel players = new JPanel();
		players.setLayout(new BoxLayout(players, BoxLayout.Y_AXIS));
		players.setBorder(BorderFactory.createEmptyBorder(8, 8, 8, 8));
		for (JPanel panel : new JPanel[] {playersPanel, joinPanel}) {
			panel.setOpaque(false);
			// BoxLayout lines children up by alignmentX, and 0 keeps these panels at the left edge
			// with the labels.
			panel.setAlignmentX(0f);
		}
		statsLabel.setFont(statsLabel.getFont().deriveFont(Font.BOLD));
		players.add(statsLabel);
		players.add(playersPanel);
		joinPanel.setBorder(BorderFactory.createEmptyBorder(12, 0, 0, 0));
		joinPanel.add(new JLabel(Messages.get("label.Entity[i18n]: Empire")));
		joinPanel.add(entityDropdown);
		joinPanel.add(passwordLabel);
		joinPanel.add(passwordField);
		JButton joinButton = new JButton(Messages.get("action.Join[i18n]: Join"));
		// Join and Play share LoginActionListener, and proceed tells them apart by member.
		joinButton.addActionListener(new LoginActionListener(this));
		joinPanel.add(joinButton);
		players.add(joinPanel);
		players.add(waitLabel);
		playButton.addActionListener(new LoginActionListener(this));
		players.add(playButton);
		JPanel playersTab = new JPanel(new BorderLayout());
		playersTab.add(players, BorderLayout.NORTH);
		tabs.addTab(Messages.get("label.Players[i18n]: Players"), playersTab);
	}

	/** Loads the game's details again. */
	void load() {
		// Only the busy panel shows while loading. ScenarioLoader is handed the panels it
		// switches.
		busyPanel.setVisible(true);
		errorLabel.setVisible(false);
		contentPanel.setVisible(false);
		new ScenarioLoader(this, screen, busyPanel, errorLabel, contentPanel, descriptionArea, tabs).start();
	}

	/**
	 * Shows the game's turn, its state for the user and its empires with their players, and what
	 * the user can do: join an open game as a free empire, or play a game the user plays in once it
	 * has started.
	 */
	void init(Game game, QueryFilter filter) {
		Bond user = session.getLogin().getUser().getPlayer();
		// Reset on each call, then set true below once any empire's player has the user's id.
		member = false;
		// Cleared first, so a second call doesn't add the rows, free empires and mapping again.
		playersPanel.removeAll();
		entityDropdown.removeAllItems();
		indexMapping.clear();
		EmpireList empires = game.getEntities();
		for (int i = 0; i < empires.size(); i++) {
			Bond player = empires.get(i).getPlayer();
			member |= player != null && player.getId() == user.getId();
			playersPanel.add(new JLabel(empires.get(i).getName() + ": " + (player != null ? player.getName() : Messages.get("label.Free[i18n]: free"))));
			// Only free empires can be joined, so only they go into the dropdown and mapping, in
			// game order.
			if (player == null) {
				entityDropdown.addItem(empires.get(i).getName());
				indexMapping.add(Integer.valueOf(i));
			}
		}
		// Ended wins over Eliminated, which wins over Playing: a started, ended game reads Ended.
		String state = filter.has(FilterKey.ENDED) ? "label.Ended[i18n]: Ended" : filter.has(FilterKey.ELIMINATED) ? "label.Eliminated[i18n]: Eliminated"
				: filter.has(FilterKey.STARTED) ? "label.Playing[i18n]: Playing" : "label.Open[i18n]: Open";
		statsLabel.setText(Messages.get("label.Turn[i18n]: Turn") + " " + game.getTurn() + " - " + Messages.get(state));
		boolean running = filter.has(FilterKey.STARTED) && !filter.has(FilterKey.ENDED);
		// Join needs a non-member, an open game and at least one free empire.
		joinPanel.setVisible(!member && filter.has(FilterKey.OPEN) && !indexMapping.isEmpty());
		passwordLabel.setVisible(game.hasPassword());
		passwordField.setVisible(game.hasPassword());
		// A member of a game not yet started waits.
		waitLabel.setVisible(member && !filter.has(FilterKey.STARTED));
		// Play needs a member in a started, unended game who is not eliminated.
		playButton.setVisible(member && running && !filter.has(FilterKey.ELIMINATED));
	}

	/**
	 * Goes on with Join or Play once the user is logged in: joins the game as the chosen empire,
	 * or asks whether to play it now.
	 */
	void proceed() {
		// member comes from the last init. Before any init it is false, and Join's path runs.
		if (member) {
			Game game = screen.getGame();
			// The game name is escaped because the message is HTML with bold markup.
			Dialogs.showConfirm(this, Messages.get("title.PlayGame[i18n]: Play Game"),
					Messages.format("text.PlayGame[i18n]: Connect to the game server and play <b>{0}</b> now?", ChatPanel.escapeHtml(game.getName())),
					new ConfirmResponseListener(this, game.getId(), game));
		} else {
			new SaveEntityTask(this, this).start();
		}
	}
}
