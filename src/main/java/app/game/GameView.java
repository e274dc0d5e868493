package app.game;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.File;
import java.io.IOException;
import java.util.Collections;
import java.util.List;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JToggleButton;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import com.fentador.desktop.view.look.Dialogs;
import com.fentador.desktop.view.look.FileDialogs;
import com.fentador.desktop.view.look.FileListener;

/**
 * The map and scenario editor, for the map file its GameHolderScreen holds: the file buttons (new,
 * open, save, settings, test play), the edit mode buttons, the map (MapEditorPanel, with
 * MapEditListener as its mouse handler) and the tabs of the scenarios, empires and their
 * relations, zones, flags and events.
 */
class GameView extends JPanel implements ListSelectionListener {

	/** No index: EditDialog then shows the first name. */
	static final int NONE = -1;

	final GameHolderScreen holder;
	/** The map being edited. */
	GameState map;
	/** The folder the file dialogs start in: the installed maps' to begin with. */
	String mapDir = App.getMapLibrary(1L).getFolder().getPath();
	/** The land or water (see MapEditListener) and the outline point held or linked from; -1 for none. */
	int start = -1;
	int node;
	private EditMode editMode;
	/** True while the lists are refreshed, so that their selections are not acted on one by one. */
	private boolean refreshing;

	/**
	 * Field initializers run in order, so this panel is built while the holder and the fields
	 * below it are still unset.
	 */
	final MapEditorPanel mapPanel = new MapEditorPanel(this, new MapEditListener(this));
	final JButton saveButton = new JButton(Messages.get("action.Save[i18n]: Save"));
	final JList scenarioList = new JList();
	final JList diplomacyScenarioList = new JList();
	final JList triggerScenarioList = new JList();
	final JList empireList = new JList();
	final JList diplomacyList = new JList();
	final JList eventList = new JList();
	final JList zoneList = new JList();
	final ZonePanel zonePanel = new ZonePanel();
	final FlagPanel flagPanel = new FlagPanel();
	final Nation nation = new Nation();
	/**
	 * No listener yet: EditEntityAction needs the holder, which is only set in the constructor.
	 */
	private final JButton editEmpireButton = button("action.EditEmpire[i18n]: Edit Empire...", null);

	GameView(GameHolderScreen holder) {
		super(new BorderLayout(4, 4));
		this.holder = holder;

		JPanel files = new JPanel(new FlowLayout(FlowLayout.LEFT, 4, 0));
		files.add(button("action.NewMap[i18n]: New Map", new MapRefreshListener(this, holder)));
		files.add(button("action.OpenMap[i18n]: Open...", new OpenMapListener(this, holder)));
		files.add(button("action.OpenMapFile[i18n]: Open File...", new MapDialog(this)));
		files.add(saveButton);
		// Saves to the file of the current game; the button is enabled only once that file exists.
		saveButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				save(GameView.this.holder.getCurrentGame().getFile());
			}
		});
		files.add(button("action.SaveAs[i18n]: Save As...", new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				FileDialogs.showSaveDialog(GameView.this, Messages.get("title.SaveMap[i18n]: Save Map"), mapDir, new FileListener() {
					public void onFileSelected(File file) {
						if (file != null) {
							// A null file saves nothing. A name without ".map" gets it appended:
							// "world" is saved as "world.map".
							save(file.getName().endsWith(".map") ? file : new File(file.getPath() + ".map"));
						}
					}
				});
			}
		}));
		files.add(button("action.MapSettings[i18n]: Settings...", new OpenMapListener2(this, holder)));
		files.add(button("action.TestPlay[i18n]: Test Play", new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				testPlay();
			}
		}));
		add(files, BorderLayout.NORTH);

		JPanel modes = new JPanel(new GridLayout(0, 1, 0, 2));
		ButtonGroup group = new ButtonGroup();
		// One reset shared by every mode button.
		ToggleCallback reset = new ToggleListener2(mapPanel);
		addMode(modes, group, reset, "action.AddLand[i18n]: Add Land", mode(EditMode.LAND_ADD));
		addMode(modes, group, reset, "action.EditLand[i18n]: Edit Outline", new LandButtonListener(this));
		addMode(modes, group, reset, "action.DeleteLand[i18n]: Delete Land", new LandDeleteListener(this));
		addMode(modes, group, reset, "action.MoveInfo[i18n]: Move Info", mode(EditMode.LAND_MOV));
		addMode(modes, group, reset, "action.RenameLand[i18n]: Rename Land", mode(EditMode.LAND_NAM));
		addMode(modes, group, reset, "action.AddWater[i18n]: Add Water", new WaterAddListener(this));
		addMode(modes, group, reset, "action.DeleteWater[i18n]: Delete Water", mode(EditMode.WATER_DEL));
		addMode(modes, group, reset, "action.AddLink[i18n]: Add Link", mode(EditMode.CONNECT_ADD));
		addMode(modes, group, reset, "action.ClearLinks[i18n]: Clear Links", mode(EditMode.CONNECT_DEL));
		addMode(modes, group, reset, "action.AddBorder[i18n]: Add Border", new BorderAddListener(this));
		addMode(modes, group, reset, "action.DeleteBorder[i18n]: Delete Border", mode(EditMode.BORDER_DEL));
		addMode(modes, group, reset, "action.LandSettings[i18n]: Land Settings", mode(EditMode.SCENARIO_EDT));
		addMode(modes, group, reset, "action.ZoneLands[i18n]: Zone Lands", mode(EditMode.ZONE_EDT));
		JPanel west = new JPanel(new BorderLayout());
		west.add(modes, BorderLayout.NORTH);
		add(west, BorderLayout.WEST);
		add(new JScrollPane(mapPanel), BorderLayout.CENTER);

		JTabbedPane tabs = new JTabbedPane();
		tabs.addTab(Messages.get("label.Scenarios[i18n]: Scenarios"), column(new JScrollPane(scenarioList), row(
				button("action.NewScenario[i18n]: New", new ActionListener() {
					public void actionPerformed(ActionEvent e) {
						addScenario();
					}
				}),
				button("action.CopyScenario[i18n]: Copy...", new CopyScenarioListener(this)),
				button("action.DeleteScenario[i18n]: Delete...", new DeleteScenarioListener(this)),
				button("action.EditScenario[i18n]: Edit...", new ScenarioEditAction(this)))));
		// Added here, once the holder is set, rather than where the button is created.
		editEmpireButton.addActionListener(new EditEntityAction(this, holder));
		tabs.addTab(Messages.get("label.Empires[i18n]: Empires"), column(label("label.Scenario[i18n]: Scenario"),
				new JScrollPane(diplomacyScenarioList), label("label.Empires[i18n]: Empires"), new JScrollPane(empireList),
				row(button("action.AddEmpire[i18n]: Add Empire", new ActionListener() {
					public void actionPerformed(ActionEvent e) {
						addEmpire();
					}
				}), editEmpireButton), nation, label("label.Relations[i18n]: Relations"), new JScrollPane(diplomacyList),
				row(button("action.AddRelation[i18n]: Add Relation...", new DiplomacyAddAction(this)))));
		tabs.addTab(Messages.get("label.Zones[i18n]: Zones"), column(new JScrollPane(zoneList),
				row(button("action.AddZone[i18n]: Add Zone...", new ZoneAddAction(this))), label("label.ZoneLands[i18n]: Lands of the zone"),
				new JScrollPane(zonePanel)));
		tabs.addTab(Messages.get("label.Flags[i18n]: Flags"), flagPanel);
		tabs.addTab(Messages.get("label.Events[i18n]: Events"), column(new JScrollPane(triggerScenarioList), new JScrollPane(eventList)));
		// Only the width counts: the east side of a BorderLayout is stretched to the container's
		// height.
		tabs.setPreferredSize(new Dimension(330, 0));
		add(tabs, BorderLayout.EAST);

		// The relation and event lists are not watched. A scenarioList change only repaints the
		// map, since valueChanged has no other branch for it.
		JList[] lists = {scenarioList, diplomacyScenarioList, triggerScenarioList, empireList, zoneList};
		for (JList list : lists) {
			list.addListSelectionListener(this);
		}
		addComponentListener(new ComponentRefreshListener(this));
		// Last, because open fills every list and panel built above.
		open(holder.getCurrentGame());
	}

	/** Opens the map file in the editor. */
	void open(GameFile file) {
		// Set first: updateView reads the current game for the flag panel.
		holder.setCurrentGame(file);
		map = file.getMap();
		mapPanel.setMap(map, MapEditorPanel.toImage(file.getImage()));
		// A map with no file yet can only be saved through Save As.
		saveButton.setEnabled(file.getFile() != null);
		updateView();
	}

	/** Shows the map's scenarios, empires, relations, events, zones and flags; the selections stay. */
	void updateView() {
		// The three scenario lists are refreshed before showEmpires and showEvents, which read
		// their selections.
		Object[] scenarios = map.getScenarioList().toArray();
		refresh(scenarioList, scenarios);
		refresh(diplomacyScenarioList, scenarios);
		refresh(triggerScenarioList, scenarios);
		refresh(zoneList, map.getZoneList().toArray());
		showEmpires();
		showEvents();
		showZone();
		flagPanel.setInfo(holder.getCurrentGame().getEntityInfo());
		mapPanel.revalidate();
		mapPanel.repaint();
	}

	public void valueChanged(ListSelectionEvent e) {
		// setListData and setSelectedIndex fire selection events; during a refresh they are
		// ignored.
		if (refreshing) {
			return;
		} else if (e.getSource() == diplomacyScenarioList) {
			showEmpires();
		} else if (e.getSource() == empireList) {
			showEmpire();
		} else if (e.getSource() == triggerScenarioList) {
			showEvents();
		} else if (e.getSource() == zoneList) {
			showZone();
		}
		mapPanel.repaint();
	}

	private void showEmpires() {
		int i = getEntityIndex();
		// With no scenario selected, both lists are emptied.
		refresh(empireList, i >= 0 ? map.getScenarioList().get(i).getEntityNames().toArray() : new Object[0]);
		refresh(diplomacyList, i >= 0 ? relationItems(map.getScenarioList().get(i)) : new Object[0]);
		// Run after the lists change, so the nation panel and edit button follow the new
		// selection.
		showEmpire();
	}

	private void showEmpire() {
		int i = getEntityIndex();
		// Given a null scenario when none is selected; the edit button needs an empire selected.
		nation.setEmpire(i >= 0 ? map.getScenarioList().get(i) : null, getRowIndex());
		editEmpireButton.setEnabled(getRowIndex() >= 0);
	}

	private void showEvents() {
		int i = triggerScenarioList.getSelectedIndex();
		// An empty event list when no scenario is selected.
		EventList events = i >= 0 ? map.getScenarioList().get(i).getEvents() : new EventList();
		Object[] items = new Object[events.size()];
		for (int j = 0; j < items.length; j++) {
			GameEvent event = (GameEvent) events.get(j);
			// A random event's turn is its frequency: a turn of 5 reads "1 in 5 turns".
			items[j] = Messages.format(event.isRandom() ? "label.RandomEvent[i18n]: 1 in {0} turns: {1}, {2}" : "label.Event[i18n]: Turn {0}: {1}, {2}",
					event.getTurn(), Messages.get(event.getTitle()), event.getSummary());
		}
		eventList.setListData(items);
	}

	private void showZone() {
		// An empty zone list when no zone is selected.
		zonePanel.setNames(map.getMap().getNames(), getZoneIndex() >= 0 ? map.getZoneList().get(getZoneIndex()).getZones() : Collections.<Integer>emptyList());
	}

	/** The relations of the scenario, as the diplomacy list shows them. */
	Object[] relationItems(Entity scenario) {
		List<String> names = scenario.getEntityNames();
		// Relations are parallel lists by index, and from and to are indexes into the empire
		// names. One relation reads "name - name: kind (strength)".
		Object[] items = new Object[scenario.getRelationKinds().size()];
		for (int i = 0; i < items.length; i++) {
			items[i] = names.get(scenario.getRelationFrom().get(i)) + " - " + names.get(scenario.getRelationTo().get(i)) + ": "
					+ scenario.getRelationKinds().get(i) + " (" + scenario.getRelationStrengths().get(i) + ")";
		}
		return items;
	}

	/** Shows the land names once they changed. */
	static void refreshNames(GameView view, StringList names) {
		view.zonePanel.setNames(names);
		view.mapPanel.repaint();
	}

	/** Adds a scenario with no empires, and selects it. */
	private void addScenario() {
		map.getScenarioList().add(map.createDefaultScenario());
		updateView();
		// Selected after updateView, so the list already holds the new scenario.
		scenarioList.setSelectedIndex(map.getScenarioList().size() - 1);
	}

	/**
	 * Adds an empire to the scenario of the empire tab, and selects it: named after the first
	 * profile of the map that no empire of the scenario has (else "Empire n"), with no capital yet
	 * and the values of a generated scenario.
	 */
	private void addEmpire() {
		int i = getEntityIndex();
		if (i >= 0) {
			Entity scenario = map.getScenarioList().get(i);
			List<String> names = scenario.getEntityNames();
			// The fallback name counts the new empire: with 3 empires it is "Empire 4".
			String name = Messages.format("label.EmpireNumber[i18n]: Empire {0}", names.size() + 1);
			for (String profile : holder.getCurrentGame().getEntityInfo().getNames()) {
				if (!names.contains(profile)) {
					name = profile;
					break;
				}
			}
			// Each per-empire list gets one entry, in the same order. A list left out would shift
			// every later empire's values by one.
			names.add(name);
			// -1: no ruler yet.
			scenario.getRulerIndexes().add(-1);
			// The hue steps 0.29 per empire and wraps at 1: the 4th empire gets hue 1.16, so 0.16.
			// The mask drops the alpha byte.
			scenario.getColors().add(Color.HSBtoRGB(names.size() * 0.29f, 0.8f, 0.9f) & 0xffffff);
			scenario.getPopulations().add(5000L);
			scenario.getArmies().add(32);
			// -1: no capital yet.
			scenario.getCapitalIndexes().add(-1);
			scenario.getGold().add(90);
			scenario.getFood().add(10);
			scenario.getTax().add(80);
			scenario.getTrade().add(80);
			showEmpires();
			// Selected after showEmpires, so the list already holds the new name.
			empireList.setSelectedIndex(names.size() - 1);
		}
	}

	/** Saves the map to the file, after telling what it still lacks. */
	void save(File file) {
		List errors = map.collectErrors();
		// An incomplete map is still saved; the alert only lists what it lacks.
		if (!errors.isEmpty()) {
			Dialogs.showAlert(this, Messages.get("text.MapIncomplete[i18n]: The map is saved, but it is not complete yet:") + join(errors));
		}
		try {
			holder.getCurrentGame().save(file);
			// After the first successful save the plain Save button works. A failed save leaves
			// the button as it was.
			saveButton.setEnabled(true);
		} catch (IOException e) {
			Dialogs.showError(this, e.getMessage());
		}
	}

	/**
	 * Plays a copy of the map, in the scenario selected (else the first), as its first empire; a
	 * map that is not complete is not played.
	 */
	void testPlay() {
		List errors = map.collectErrors();
		if (!errors.isEmpty()) {
			Dialogs.showAlert(this, Messages.get("text.MapNotPlayable[i18n]: The map can't be played before it is complete:") + join(errors));
			return;
		}
		// Played on a copy, so the game does not change the map being edited.
		GameState copy = map.clone();
		// No scenario selected gives -1, so the first scenario is played.
		Game game = copy.createGame(0L, copy.getScenarioList().get(Math.max(getSelectedIndex(), 0)));
		GameSetup.assignPlayer(game, game.getEntities().get(0), Difficulty.EASY);
		// a registry of its own: a map under test is played from the editor alone, not as a local game
		GameRegistry games = new GameRegistry();
		games.register(game.getId(), game);
		holder.startGame(games.open(games.find(game.getId())));
	}

	private static String join(List errors) {
		StringBuilder text = new StringBuilder();
		for (Object error : errors) {
			// Every error follows a line break, the first one too, so each starts on a line of its
			// own.
			text.append("<br>").append(error);
		}
		return text.toString();
	}

	void setEditMode(EditMode mode) {
		editMode = mode;
	}

	EditMode getEditMode() {
		return editMode;
	}

	GameState getState() {
		return map;
	}

	/** The scenario selected on the scenario tab, or -1. */
	int getSelectedIndex() {
		return scenarioList.getSelectedIndex();
	}

	/** The scenario selected on the empire tab, or -1. */
	int getEntityIndex() {
		return diplomacyScenarioList.getSelectedIndex();
	}

	/** The empire selected on the empire tab, or -1. */
	int getRowIndex() {
		return empireList.getSelectedIndex();
	}

	/** The zone selected, or -1. */
	int getZoneIndex() {
		return zoneList.getSelectedIndex();
	}

	private void refresh(JList list, Object[] data) {
		// setListData drops the selection, so the old index is put back when it still fits the new
		// data.
		int i = list.getSelectedIndex();
		refreshing = true;
		list.setListData(data);
		if (i < data.length) {
			list.setSelectedIndex(i);
		}
		refreshing = false;
	}

	private static JButton button(String key, ActionListener listener) {
		JButton button = new JButton(Messages.get(key));
		// A null listener leaves the button without one, to be added later.
		if (listener != null) {
			button.addActionListener(listener);
		}
		return button;
	}

	private static JLabel label(String key) {
		return new JLabel(Messages.get(key));
	}

	private ActionListener mode(final EditMode mode) {
		return new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				setEditMode(mode);
			}
		};
	}

	/** Adds a mode button: choosing it sets the mode, and the reset forgets what was being drawn. */
	private static void addMode(JPanel modes, ButtonGroup group, final ToggleCallback reset, String key, ActionListener listener) {
		final JToggleButton button = new JToggleButton(Messages.get(key));
		button.addActionListener(listener);
		// The item listener fires on both selection and deselection. Switching modes within the
		// group calls the reset twice: off for the old button, on for the new one.
		button.addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent e) {
				reset.onToggle(button.isSelected());
			}
		});
		group.add(button);
		modes.add(button);
	}

	/** Equal buttons, two to a row. */
	private static JPanel row(JComponent... components) {
		// At most two columns; a single component gets one. Three buttons make two rows.
		JPanel row = new JPanel(new GridLayout(0, Math.min(components.length, 2), 2, 2));
		for (JComponent component : components) {
			row.add(component);
		}
		return row;
	}

	/** The components one below the other, as wide as the column; the lists share the height. */
	private static JPanel column(JComponent... components) {
		JPanel column = new JPanel(new GridBagLayout());
		GridBagConstraints c = new GridBagConstraints();
		c.gridx = 0;
		c.fill = GridBagConstraints.BOTH;
		c.weightx = 1;
		c.insets = new Insets(2, 2, 2, 2);
		for (JComponent component : components) {
			// Only scroll panes take spare height, shared equally; labels and button rows keep
			// their preferred height. gridy stays RELATIVE, so each component goes below the last.
			c.weighty = component instanceof JScrollPane ? 1 : 0;
			column.add(component, c);
		}
		return column;
	}
}
