/*
 * Builds the inputs for one province action in a two-column grid and turns them into an order. The
 * constructor picks the inputs by ActionType. For move and diplomacy it keeps a list parallel to
 * the combo box, and createOrder reads the selected index back through that list. show wraps the
 * panel in a dialog with OK and Cancel and keeps OK disabled while a needed choice is unmade. On
 * OK it hands createOrder's result to the director.
 */
package app.game;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSpinner;
import javax.swing.JTextArea;
import javax.swing.SpinnerNumberModel;

import com.fentador.desktop.view.look.Control;
import com.fentador.desktop.view.look.DialogListener;
import com.fentador.desktop.view.look.DialogResult;
import com.fentador.desktop.view.look.StandardDialog;

/**
 * The order a province action leads to: the inputs of the action (a target, an amount of troops
 * or gold, a request, a text) in a dialog whose OK adds the order to the director's list. OK waits
 * until the choice the action needs is made.
 */
public class ActionPanel extends JPanel {

	private final Director director;
	private final ActionType type;
	private final Province province;
	/**
	 * The province's owner at construction; diplomacy and message orders are addressed to its
	 * index among the game's entities.
	 */
	private final Empire target;
	/**
	 * Move targets, in the same order as the combo box items, so a selected index picks the
	 * province.
	 */
	private final List<Province> targets = new ArrayList<Province>();
	/**
	 * Diplomacy kinds, parallel to the combo labels: request types, a Long 0 for monetary support,
	 * steal, revolt, then espionage types.
	 */
	private final List<Object> kinds = new ArrayList<Object>();
	JComboBox choice;
	JSpinner amount;
	JTextArea text;
	/**
	 * Set by show; it stays null when the panel is built directly, and update then changes
	 * nothing.
	 */
	Control okControl;

	/**
	 * The action on the province; diplomacy and messages go to its owner.
	 */
	public ActionPanel(Director director, ActionType type, Province province) {
		super(new GridLayout(0, 2, 8, 6));
		this.director = director;
		this.type = type;
		this.province = province;
		this.target = province.getOwner();
		setOpaque(false);
		Game game = director.getGame();
		GameRules rules = game.getRules();
		if (type == ActionType.MOVE) {
			for (Province other : game.getProvinces()) {
				// Offers every other province for which MoveAction.canEnter holds from this one.
				if (other != province && MoveAction.canEnter(director.getPlayer(), province, other)) {
					targets.add(other);
				}
			}
			choice = new JComboBox(targets.toArray());
			addRow("label.Target[i18n]: Target", choice);
			// Starts at all the province's troops, with 1 as the least that can move.
			amount = new JSpinner(new SpinnerNumberModel(province.getTroops(), 1, Math.max(1, province.getTroops()), 10));
			addRow("label.Troops[i18n]: Troops", amount);
		} else if (type == ActionType.RECRUIT) {
			// most is what the player's money and the province's peasants allow. For example, most
			// 250 starts the spinner at 100 with 250 as its top, while most 0 starts at 1 and tops
			// out at 1.
			int most = rules.getMaxDeployable(director.getPlayer().getMoney(), province.getPeasants());
			amount = new JSpinner(new SpinnerNumberModel(Math.min(100, Math.max(1, most)), 1, Math.max(1, most), 10));
			addRow("label.Recruits[i18n]: Recruits", amount);
			addRow("label.CostPerSoldier[i18n]: Gold per soldier", new JLabel(TextFormat.formatNumber(rules.getRecruitCost(1))));
		} else if (type == ActionType.DISBAND) {
			amount = new JSpinner(new SpinnerNumberModel(1, 1, Math.max(1, province.getTroops()), 10));
			addRow("label.Troops[i18n]: Troops", amount);
		} else if (type == ActionType.FORTIFY || type == ActionType.TOWER) {
			long cost = type == ActionType.FORTIFY ? rules.getFortifyCost() : rules.getTowerCost();
			addRow("label.Cost[i18n]: Cost", new JLabel(TextFormat.formatNumber(cost)));
		} else if (type == ActionType.DIPLOMACY) {
			List<String> labels = new ArrayList<String>();
			for (RequestType request : RequestType.values()) {
				kinds.add(request);
				labels.add(Messages.get("label.Request[i18n]: Request") + ": " + Messages.get(request.getKey()));
			}
			// The Long is only a marker: createOrder reaches monetary support when the kind is
			// none of the three other types.
			kinds.add(Long.valueOf(0));
			labels.add(Messages.get("label.MonetarySupport[i18n]: Monetary support"));
			kinds.add(AttackMode.STEAL);
			labels.add(Messages.get("label.SabotageSteal[i18n]: Sabotage: steal gold"));
			kinds.add(AttackMode.REVOLT);
			labels.add(Messages.get("label.SabotageRevolt[i18n]: Sabotage: incite a revolt"));
			for (EspionageType espionage : EspionageType.values()) {
				kinds.add(espionage);
				labels.add(Messages.get("label.Espionage[i18n]: Espionage") + ": " + espionage.name().toLowerCase());
			}
			choice = new JComboBox(labels.toArray());
			addRow("label.Action[i18n]: Action", choice);
			// Gold runs from 0 to 2000 in steps of 100; createOrder uses it only for monetary
			// support.
			amount = new JSpinner(new SpinnerNumberModel(0, 0, 2000, 100));
			addRow("label.Gold[i18n]: Gold", amount);
		} else {
			text = new JTextArea(5, 30);
			text.setLineWrap(true);
			text.setWrapStyleWord(true);
			// A message replaces the grid with a border layout holding just the text area.
			setLayout(new BorderLayout());
			add(new JScrollPane(text), BorderLayout.CENTER);
		}
		if (choice != null) {
			// No item starts selected, so a needed choice has to be made before OK can be enabled.
			choice.setSelectedIndex(-1);
			choice.addActionListener(new ActionFlagListener(this));
		}
	}

	private void addRow(String key, Component input) {
		add(new JLabel(Messages.get(key)));
		add(input);
	}

	/**
	 * Whether the choice the action needs is made: OK is enabled then.
	 */
	public void update(boolean set) {
		if (okControl != null) {
			okControl.setEnabled(set);
		}
	}

	/**
	 * The order the inputs make.
	 */
	public EntityAction createOrder() {
		Game game = director.getGame();
		// Orders carry indexes, not objects: the province's index in the game's provinces and the
		// owner's index in its entities.
		int index = game.getProvinces().indexOf(province);
		int recipient = game.getEntities().indexOf(target);
		// Fortify, tower and message have no spinner and take 0.
		int value = amount != null ? ((Number) amount.getValue()).intValue() : 0;
		if (type == ActionType.MOVE) {
			MoveAction move = new MoveAction();
			move.setFrom(index);
			// Maps the combo's selected index back through targets to the province's index.
			move.setTo(game.getProvinces().indexOf(targets.get(choice.getSelectedIndex())));
			move.setMilitary(value);
			return move;
		} else if (type == ActionType.RECRUIT) {
			return TroopDeployment.create(game, director.getPlayer(), 0, province, value);
		} else if (type == ActionType.DISBAND) {
			DisbandAction disband = new DisbandAction();
			disband.setProvince(index);
			disband.setMilitary(value);
			return disband;
		} else if (type == ActionType.FORTIFY || type == ActionType.TOWER) {
			BuildingAction building = new BuildingAction();
			building.setProvince(index);
			building.setBuilding(type == ActionType.FORTIFY ? BuildingType.FORTIFICATION : BuildingType.TOWER);
			return building;
		} else if (type == ActionType.DIPLOMACY) {
			Object kind = kinds.get(choice.getSelectedIndex());
			if (kind instanceof RequestType) {
				DiplomacyRequest request = new DiplomacyRequest();
				request.setRequest((RequestType) kind);
				return message(recipient, request);
			} else if (kind instanceof AttackMode) {
				SabotageAction sabotage = new SabotageAction();
				sabotage.setObjective(recipient);
				sabotage.setSabotage((AttackMode) kind);
				return sabotage;
			} else if (kind instanceof EspionageType) {
				EspionageReport espionage = new EspionageReport();
				espionage.setObjective(recipient);
				espionage.setEspionage((EspionageType) kind);
				return espionage;
			}
			MonetarySupportAction support = new MonetarySupportAction();
			support.setRecipient(recipient);
			support.setMoney(value);
			return support;
		}
		// The remaining type, message, sends the typed text as a reply message to the owner.
		ReplyMessage message = new ReplyMessage();
		message.setText(text.getText());
		return message(recipient, message);
	}

	private static MessageAction message(int recipient, Report message) {
		MessageAction order = new MessageAction();
		order.setRecipient(recipient);
		order.setMessage(message);
		return order;
	}

	/**
	 * Shows the action's dialog over the parent: OK adds the order to the director's list.
	 */
	public static StandardDialog show(Component parent, final Director director, ActionType type, Province province) {
		final ActionPanel panel = new ActionPanel(director, type, province);
		// The title is the owner's name for diplomacy and messages, otherwise the province's name.
		StandardDialog dialog = new StandardDialog(parent, type == ActionType.DIPLOMACY || type == ActionType.MESSAGE ? panel.target.getName() : province.getName());
		dialog.setLayout(new BorderLayout(8, 8));
		panel.setBorder(BorderFactory.createEmptyBorder(12, 12, 0, 12));
		dialog.add(panel, BorderLayout.CENTER);
		JPanel buttons = new JPanel(new FlowLayout(FlowLayout.CENTER, 4, 8));
		// okControl must be set before the update call below, which would otherwise find it null.
		panel.okControl = dialog.addControl(new Control(Messages.get("action.OK[i18n]: OK"), DialogResult.OK));
		buttons.add(panel.okControl);
		buttons.add(dialog.addControl(new Control(Messages.get("action.Cancel[i18n]: Cancel"), DialogResult.NO)));
		dialog.add(buttons, BorderLayout.SOUTH);
		// Types without a choice (recruit, disband, fortify, tower, message) get OK at once; move
		// and diplomacy wait for a selection.
		panel.update(panel.choice == null);
		dialog.getRootPane().setDefaultButton(panel.okControl);
		dialog.addListener(new DialogListener() {
			public void onDialogResult(DialogResult result) {
				if (result == DialogResult.OK) {
					// Only OK adds an order; Cancel's NO result adds nothing.
					director.addCommand(panel.createOrder());
				}
			}
		});
		return dialog;
	}
}
