/*
 * Builds the create-game menu screen: a Game tab with form sections for name, map and scenario,
 * options, turn duration, privacy, description and game type, and a Help tab with HTML help text.
 * The map list comes from the map library and, when the server supplies allowed ids, is cut down
 * to those maps. loadSelectedMap fills the scenario dropdown and the chart preview from the
 * selected map and then calls showSelectedScenario, which previews the chosen scenario's game and
 * shows its description. The map and scenario dropdowns carry listeners built with this panel. All
 * option widgets are passed, with the session and game type list, to the listener on the Create
 * button.
 */
package app.game;

import com.jgoodies.forms.factories.CC;
import com.jgoodies.forms.layout.FormLayout;

import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.Font;
import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

public class CreateGamePanel extends com.fentador.desktop.MenuScreen {

	private static Logger logger = Logger.getLogger("com.fentador.desktop");
	
	/**
	 * Maps offered for selection; after filtering, this list and mapDropdown hold the same maps in
	 * the same order.
	 */
	private MapList assets;
	/**
	 * mapId, mapFile and map are set together by loadSelectedMap and always describe the same
	 * selected map.
	 */
	long mapId;
	private GameFile mapFile;
	GameState map;

	private JComboBox mapDropdown;
	JComboBox scenarioDropdown;
	JTextField nameField;
	
	private ChartPanel chartPanel;
	JTextArea descriptionArea;
	
	public CreateGamePanel(ClientSession session) {
		super(session, Messages.get("label.CreateAGame[i18n]: Create a Game"));
		
		JPanel panel = getContentPanel();
		// Zero-size border rows and columns around one growing cell let the tabs fill the whole
		// content panel.
		panel.setLayout(new FormLayout("0px, fill:1px:grow, 0px", "0px, fill:1px:grow, 0px"));

		JTabbedPane tabs = new JTabbedPane();
		tabs.setOpaque(false);
		panel.add(tabs, CC.xy(2, 2));

        // --- game panel ---
		JPanel gamePanel = new JPanel();
		gamePanel.setOpaque(false);
		// Six section rows (2, 4, 6, 8, 10, 12) separated by 2px gaps; each section below is added
		// with CC.xy(2, n) into one of them.
		gamePanel.setLayout(new FormLayout("3px, fill:1px:grow, 3px", "3px, pref, 2px, pref, 2px, pref, 2px, pref, 2px, pref, 2px, pref, 3px"));
		tabs.addTab(Messages.get("label.Game[i18n]: Game"), new TabContent(gamePanel));
		
		// maps
		MapLibrary library = App.getMapLibrary(1L);
		try {
			assets = library.getMaps();
			
			long[] maps = session.getServerInfo().getMapIds();
			// A null id list means no filter, so every map from the library stays.
			if (maps != null) {
				// only show maps whose id is in the list of allowed map ids
				for (int i=0; i<assets.size(); ) {
					long id = assets.get(i).getId();
					boolean found = false;
					for (int j=0; j<maps.length; j++) {
						if (id == maps[j]) found = true;
					}
					if (!found) {
						assets.remove(i);
					} else {
						i++;
					}
				}
			}
		}
		catch (IOException ex) {
			logger.log(Level.SEVERE, "Error loading map list.", ex);
			// With an empty list, loadSelectedMap finds no selected map and leaves the window empty.
			assets = new MapList();
		}
		
		// 1. basics
		JPanel basicsPanel = new JPanel();
		basicsPanel.setOpaque(false);
		// Column 2 is a 20px indent, column 4 holds the left fields and column 6 the right ones
		// after a 10px gap; section labels span columns 2 to 4 through xyw(2, n, 3).
		basicsPanel.setLayout(new FormLayout("0px, 20px, 0px, fill:1px:grow, 10px, fill:1px:grow, 0px", "0px, pref, 0px, pref, 2px, pref, 0px, pref, 0px, pref, 0px"));
		gamePanel.add(basicsPanel, CC.xy(2, 2));

		JLabel nameLabel = new JLabel(Messages.get("label.Name[i18n]: Name"));
		nameLabel.setFont(nameLabel.getFont().deriveFont(Font.BOLD));
		basicsPanel.add(nameLabel, CC.xyw(2, 2, 3));

		// name
		nameField = new JTextField();
		basicsPanel.add(nameField, CC.xy(4, 4));
		
		// label
		JLabel mapAndScenarioLabel = new JLabel(Messages.get("label.MapAndScenario[i18n]: Map & Scenario"));
		mapAndScenarioLabel.setFont(mapAndScenarioLabel.getFont().deriveFont(Font.BOLD));
		basicsPanel.add(mapAndScenarioLabel, CC.xyw(2, 6, 3));
		
		// maps
		mapDropdown = new JComboBox(assets.toArray());
		// A non-empty JComboBox selects its first item while it is being constructed, before this
		// listener exists, so the constructor calls loadSelectedMap itself at the end.
		mapDropdown.addItemListener(new ItemSelectedListener(this));
		basicsPanel.add(mapDropdown, CC.xy(4, 8));
		
		// scenarios
		scenarioDropdown = new JComboBox();
		scenarioDropdown.addItemListener(new ScenarioSelectedListener(this));
		basicsPanel.add(scenarioDropdown, CC.xy(4, 10));
		
		// map details
		chartPanel = new ChartPanel();
		chartPanel.setBorder(new RoundedBorder(new Color(0x1FFFFFFF, true), 3, true));
		// The chart sits in column 6 and spans rows 4 to 10 (height 7), beside the name field and
		// both dropdowns.
		basicsPanel.add(chartPanel, CC.xywh(6, 4, 1, 7));

		
		// 2. options
		JPanel optionsPanel = new JPanel();
		optionsPanel.setOpaque(false);
		optionsPanel.setLayout(new FormLayout("0px, 20px, 0px, fill:1px:grow, 10px, fill:1px:grow, 0px", "0px, pref, 0px, pref, 0px, pref, 0px, pref, 0px"));
		gamePanel.add(optionsPanel, CC.xy(2, 4));

		JLabel optionsLabel = new JLabel(Messages.get("label.Options[i18n]: Options"));
		optionsLabel.setFont(optionsPanel.getFont().deriveFont(Font.BOLD));
		optionsPanel.add(optionsLabel, CC.xyw(2, 2, 5));

		final JCheckBox randomPlacementBox = new JCheckBox(Messages.get("label.RandomPlacement[i18n]: Random Placement"));
		optionsPanel.add(randomPlacementBox, CC.xy(4, 4));

		final JCheckBox randomFillBox = new JCheckBox(Messages.get("label.RandomFill[i18n]: Random Fill"));
		optionsPanel.add(randomFillBox, CC.xy(4, 6));

		final JCheckBox godModeBox = new JCheckBox(Messages.get("label.GodModeSeeEverything[i18n]: God Mode | See Everything"));
		optionsPanel.add(godModeBox, CC.xy(4, 8));
		
		final JCheckBox noEmpireManagementBox = new JCheckBox(Messages.get("label.NoEmpireManagement[i18n]: No Empire Management"));
		optionsPanel.add(noEmpireManagementBox, CC.xy(6, 4));
		
		final JCheckBox noDiplomacyBox = new JCheckBox(Messages.get("label.NoDiplomacy[i18n]: No Diplomacy"));
		optionsPanel.add(noDiplomacyBox, CC.xy(6, 6));

		final JCheckBox declareWarFromTurnOneBox = new JCheckBox(Messages.get("label.DeclareWar[i18n]: Declare War"));
		optionsPanel.add(declareWarFromTurnOneBox, CC.xy(6, 8));
		

		// 3. turn duration
		JPanel turnDurationPanel = new JPanel();
		turnDurationPanel.setOpaque(false);
		turnDurationPanel.setLayout(new FormLayout("0px, 20px, 0px, fill:1px:grow, 10px, fill:1px:grow, 0px", "0px, pref, 0px, pref, 0px"));
		gamePanel.add(turnDurationPanel, CC.xy(2, 6));

		JLabel turnDurationLabel = new JLabel(Messages.get("label.TurnDuration[i18n]: Turn Duration"));
		turnDurationLabel.setFont(turnDurationLabel.getFont().deriveFont(Font.BOLD));
		turnDurationPanel.add(turnDurationLabel, CC.xyw(2, 2, 3));

		final JComboBox turnDuration = new JComboBox();
		// The default is the index whose entry equals 24 * 60 * 60 seconds; if several match the
		// last one wins, and with no match index 0 stays.
		int defaultIndex = 0;
		for (int i=0; i<TurnDuration.SECONDS.length; i++) {
			int seconds = TurnDuration.SECONDS[i];  // seconds
			// Seconds become milliseconds for formatDuration, and the 1000L literal makes the
			// product a long, so large durations do not overflow int.
			turnDuration.addItem(TextFormat.formatDuration(seconds * 1000L));
			if (seconds == 24 * 60 * 60) {
				defaultIndex = i;
			}
		}
		turnDurationPanel.add(turnDuration, CC.xy(4, 4));
		// The selection is set only after every item has been added, so defaultIndex is a valid
		// index.
		turnDuration.setSelectedIndex(defaultIndex);

		final JCheckBox fastTurnsBox = new JCheckBox(Messages.get("label.FastTurns[i18n]: Fast Turns"));
		turnDurationPanel.add(fastTurnsBox, CC.xy(6, 4));
		

		// 4. privacy options
		JPanel privacyPanel = new JPanel();
		privacyPanel.setOpaque(false);
		privacyPanel.setLayout(new FormLayout("0px, 20px, 0px, fill:1px:grow, 10px, fill:1px:grow, 0px", "0px, pref, 0px, pref, 0px"));
		gamePanel.add(privacyPanel, CC.xy(2, 8));

		JLabel privateLabel = new JLabel(Messages.get("label.Privacy[i18n]: Privacy"));
		privateLabel.setFont(privateLabel.getFont().deriveFont(Font.BOLD));
		privacyPanel.add(privateLabel, CC.xyw(2, 2, 3));

		JPanel passwordPanel = new JPanel();
		passwordPanel.setOpaque(false);
		passwordPanel.setLayout(new FormLayout("0px, pref, 5px, fill:1px:grow, 0px", "0px, pref, 0px"));
		privacyPanel.add(passwordPanel, CC.xy(4, 4));
		
		// The same localized text is the field's initial content and is handed to both the focus
		// listener and the Create listener.
		final String defaultPassword = Messages.get("label.Password[i18n]: Password");
		final JTextField passwordField = new JTextField(defaultPassword);
		passwordField.addFocusListener(new PasswordFocusListener(this, passwordField, defaultPassword));
		passwordPanel.add(passwordField, CC.xy(4, 2));

		final JCheckBox publicGameBox = new JCheckBox(Messages.get("label.Public[i18n]: Public"));
		// The listener is attached before setSelected(true) below, so that change from unchecked
		// to checked fires an item event to ToggleFieldListener.
		publicGameBox.addItemListener(new ToggleFieldListener(this, passwordField, publicGameBox));
		passwordPanel.add(publicGameBox, CC.xy(2, 2));
		publicGameBox.setSelected(true);
		
		final JCheckBox inviteFriendsBox = new JCheckBox(Messages.get("label.InviteFriends[i18n]: Invite Friends"));
		privacyPanel.add(inviteFriendsBox, CC.xy(6, 4));

		
		// 5. description
		JPanel descriptionPanel = new JPanel();
		descriptionPanel.setOpaque(false);
		// The description box is a fixed 70px row whose width grows, with a 20px margin on the
		// right.
		descriptionPanel.setLayout(new FormLayout("0px, 20px, 0px, fill:1px:grow, 20px", "0px, pref, 0px, fill:70px, 0px"));
		gamePanel.add(descriptionPanel, CC.xy(2, 10));

		JLabel descriptionLabel = new JLabel(Messages.get("label.Description[i18n]: Description"));
		descriptionLabel.setFont(descriptionLabel.getFont().deriveFont(Font.BOLD));
		descriptionPanel.add(descriptionLabel, CC.xyw(2, 2, 3));
		
		descriptionArea = new JTextArea();
		descriptionArea.setFont(new Font("SansSerif", Font.PLAIN, 11));
		// Word wrapping, together with the scroll pane's disabled horizontal bar, keeps long
		// scenario descriptions within the panel's width.
		descriptionArea.setWrapStyleWord(true);
		descriptionArea.setLineWrap(true);
		
		JScrollPane scrollPane = new JScrollPane(descriptionArea);
		scrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		descriptionPanel.add(scrollPane, CC.xy(4, 4));
		
		
		// 6. game type and create button
		JPanel gameTypePanel = new JPanel();
		gameTypePanel.setOpaque(false);
		gameTypePanel.setLayout(new FormLayout("0px, 20px, 0px, fill:1px:grow, 10px, fill:1px:grow, 0px", "0px, pref, 0px, pref, 0px"));
		gamePanel.add(gameTypePanel, CC.xy(2, 12));

		JLabel gameTypeLabel = new JLabel(Messages.get("label.GameType[i18n]: Game Type"));
		gameTypeLabel.setFont(gameTypeLabel.getFont().deriveFont(Font.BOLD));
		gameTypePanel.add(gameTypeLabel, CC.xyw(2, 2, 3));
		
		final JComboBox gameType = new JComboBox();
		GameTypeList gameTypes = GameTypeList.getInstance();
		int defaultGameTypeIndex = 0;
		for (int i=0; i<gameTypes.size(); i++) {
			VictoryCondition g = gameTypes.get(i);
			gameType.addItem(g.getName());
			
			// select the (last) game type of the default class
			if (g.getClass().equals(ConquestCondition.class)) defaultGameTypeIndex = i;
		}
		gameTypePanel.add(gameType, CC.xy(4, 4));
		gameType.setSelectedIndex(defaultGameTypeIndex);

		JPanel buttonPanel = new JPanel();
		buttonPanel.setOpaque(false);
		buttonPanel.setLayout(new FlowLayout(FlowLayout.LEFT, 5, 0));
		gameTypePanel.add(buttonPanel, CC.xy(6, 4));
		
		// create button
		JButton createGameButton = new JButton(Messages.get("action.Create[i18n]: Create"));
		buttonPanel.add(createGameButton);

		final JCheckBox ratedGameBox = new JCheckBox(Messages.get("label.Rated[i18n]: Rated"));
		buttonPanel.add(ratedGameBox, CC.xy(6, 4));
		ratedGameBox.setSelected(true);
		
		// create game now
		createGameButton.addActionListener(new UpgradeActionListener(this, publicGameBox, passwordField, 
				gameTypes, gameType, ratedGameBox, randomPlacementBox, randomFillBox,
				godModeBox, noEmpireManagementBox, noDiplomacyBox, declareWarFromTurnOneBox,
				turnDuration, fastTurnsBox, session, inviteFriendsBox, defaultPassword));

        // --- help panel ---
		JPanel helpPanel = new JPanel();
		helpPanel.setOpaque(false);
		helpPanel.setLayout(new FormLayout("3px, fill:1px:grow, 3px", "3px, pref, 3px"));
		tabs.addTab(Messages.get("label.Help[i18n]: Help"), new TabContent(helpPanel));
		
		HtmlTextPane helpTextPane = new HtmlTextPane();
		helpTextPane.setOpaque(false);
		helpTextPane.setEditable(false);
		// The help HTML is wrapped in a font tag that sets size, face and color, and setHtmlText
		// parses the whole string into the pane.
		helpTextPane.setHtmlText("<font " +
				"size=\"12\" face=\"SansSerif\" color=\"#303030\">" +
				getHelpText() +
				"</font>");
		helpPanel.add(helpTextPane, CC.xy(2, 2));
		
		
		// initially read and display the map
		loadSelectedMap();
	}
	
	// --- util methods ---
	
	final void loadSelectedMap() {
		// no map to show
		if (mapDropdown.getSelectedIndex() < 0) return;
		// retrieve data of the selected map
		mapId = assets.get(mapDropdown.getSelectedIndex()).getId();
		// mapFile is the same assets entry whose id was just stored in mapId.
		mapFile = assets.get(mapDropdown.getSelectedIndex());
		// The field is set before the dropdown is rebuilt, because the scenario loop below and
		// showSelectedScenario both read it.
		this.map = mapFile.getMap();
		
		// update the scenario dropdown
		scenarioDropdown.removeAllItems();
		EntityList scenarios = map.getScenarioList();
		for (int i=0; i<scenarios.size(); i++) {
			Entity scenario = scenarios.get(i);
			scenarioDropdown.addItem(scenario.getName());
		}
		
		// update the preview panel
		chartPanel.setMap(map);
		
		// show the first scenario
		showSelectedScenario();
	}
	
	/**
	 * Scenario dropdown indices line up with map.getScenarioList(), since the dropdown is filled from
	 * that list in order.
	 */
	final void showSelectedScenario() {
		// select the scenario to show in preview panel
		chartPanel.setWorld(map.createGame(0, map.getScenarioList().get(scenarioDropdown.getSelectedIndex())));
		
		// show scenario description
		descriptionArea.setText(map.getScenarioList().get(scenarioDropdown.getSelectedIndex()).getDescription());
	}

	/**
	 * Builds the Help tab's HTML: GeneralHelp's text followed by the localized section on fast
	 * turns, privacy, friend invitations and rated games. It is static, so no panel instance is
	 * needed.
	 */
	public static String getHelpText() {
		String s = "";
		
		s += GeneralHelp.getText();

		s += Messages.get("text.NewGameExtendedOnlineHelp[i18n]: " +
				"<br>" +
				"<b>Fast Turns</b>" +
				"<br>" +
				"The next turn will come up early, if everyone that is playing (and not eliminated) has submitted their orders." +
				"<br><br>" +
				"<b>Private</b>" +
				"<br>" +
				"A game can be password protected. Please make sure you remember the password and tell your friends about it so they can join in." +
				"<br><br>" +
				"<b>Invite Friends</b>" +
				"<br>" +
				"The people on your friends list will receive an invitation to join this game. The password will be sent also if the game is private." +
				"<br><br>" +
				"<b>Rated</b>" +
				"<br>" +
				"The game is rated and everyone's rating will be adjusted at the end (ELO-based multiplayer rating)." +
				"<br>");
			
		return s;
	}
}
