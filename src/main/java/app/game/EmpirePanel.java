/*
 * Tab panel showing the user's empire: an info grid and chart on the left, the budget in the
 * centre, and this turn's orders with a cancel button below. setDirector stores the director,
 * hands it to the chart and refreshes. refresh rereads everything from the director's game and
 * player empire, so it needs setDirector first and runs again whenever the game or orders change.
 * The order rows follow director.getCommands() in order, which lets the cancel button map a
 * selected row index straight back to its command.
 */
package app.game;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * The Empire tab: the user's empire (ruler, capital, provinces, population, troops, action points,
 * treasury) with its chart, its income and expenses, and the orders given this turn, which can be
 * taken back.
 */
public class EmpirePanel extends JPanel {

	private static final Color TEXT = new Color(0xffd0d0d0);

	private Director director;
	private final ChartPanel chartPanel = new ChartPanel();
	private final EntityLabel entityLabel = new EntityLabel();
	private final JLabel rulerLabel = label();
	private final JLabel capitalLabel = label();
	private final JLabel provincesLabel = label();
	private final PopulationLabel populationLabel = new PopulationLabel();
	private final JLabel militaryLabel = label();
	private final JLabel pointsLabel = label();
	private final AmountLabel treasuryLabel = new AmountLabel();
	private final IncomeAndExpensesPanel incomePanel = new IncomeAndExpensesPanel();
	private final DefaultListModel orderModel = new DefaultListModel();
	final JList orderList = new JList(orderModel);

	public EmpirePanel() {
		super(new BorderLayout(8, 8));
		setBackground(new Color(0xff202020));
		setBorder(BorderFactory.createEmptyBorder(8, 8, 8, 8));
		JPanel info = new JPanel(new GridLayout(0, 2, 6, 2));
		info.setOpaque(false);
		entityLabel.setForeground(TEXT);
		info.add(entityLabel);
		// An empty cell keeps the entity label alone on its row of the two-column grid.
		info.add(new JLabel());
		row(info, "label.Ruler[i18n]: Ruler", rulerLabel);
		row(info, "label.Capital[i18n]: Capital", capitalLabel);
		row(info, "label.Provinces[i18n]: Provinces", provincesLabel);
		populationLabel.setForeground(TEXT);
		row(info, "label.Population[i18n]: Population", populationLabel);
		row(info, "label.Military[i18n]: Military", militaryLabel);
		row(info, "label.ActionPoints[i18n]: Action Points", pointsLabel);
		treasuryLabel.setForeground(TEXT);
		row(info, "label.Treasury[i18n]: Treasury", treasuryLabel);
		JPanel left = new JPanel(new BorderLayout(0, 8));
		left.setOpaque(false);
		left.add(info, BorderLayout.NORTH);
		left.add(chartPanel, BorderLayout.CENTER);
		add(left, BorderLayout.WEST);
		incomePanel.setPreferredSize(new Dimension(400, 300));
		add(incomePanel, BorderLayout.CENTER);

		JPanel orders = new JPanel(new BorderLayout(4, 4));
		orders.setOpaque(false);
		JLabel ordersTitle = label();
		ordersTitle.setText(Messages.get("label.Orders[i18n]: Orders this turn"));
		orders.add(ordersTitle, BorderLayout.NORTH);
		orderList.setVisibleRowCount(4);
		orders.add(new JScrollPane(orderList), BorderLayout.CENTER);
		JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT, 0, 0));
		buttons.setOpaque(false);
		Button cancel = new Button(Messages.get("action.CancelOrder[i18n]: Cancel Order"));
		cancel.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				int index = orderList.getSelectedIndex();
				if (index >= 0) {
					// Rows are built from getCommands in order, so the selected index picks the
					// same command; with no selection the index is -1 and nothing happens.
					director.removeCommand((EntityAction) director.getCommands().get(index));
				}
			}
		});
		buttons.add(cancel);
		orders.add(buttons, BorderLayout.SOUTH);
		add(orders, BorderLayout.SOUTH);
	}

	/**
	 * Every text label gets the same light grey on the dark background.
	 */
	private static JLabel label() {
		JLabel label = new JLabel();
		label.setForeground(TEXT);
		return label;
	}

	/**
	 * Adds a caption and its value as one row of the two-column grid, caption on the left.
	 */
	private static void row(JPanel panel, String key, JLabel value) {
		JLabel caption = label();
		caption.setText(Messages.get(key));
		panel.add(caption);
		panel.add(value);
	}

	public void setMap(GameState map) {
		chartPanel.setMap(map);
	}

	public void setMapImageSize(Dimension size) {
		chartPanel.setImageSize(size);
	}

	public void setFlagResource(FlagResource flagResource) {
		entityLabel.setFlagResource(flagResource);
	}

	public void setDirector(Director director) {
		this.director = director;
		chartPanel.setDirector(director);
		refresh();
	}

	/** Shows the empire as it is now. */
	public void refresh() {
		Game game = director.getGame();
		Empire empire = director.getPlayer();
		entityLabel.setEntity(empire);
		// An empire without a ruler shows an empty ruler; a lost capital shows a dash.
		rulerLabel.setText(empire.getRuler() != null ? empire.getRuler().getName() : "");
		capitalLabel.setText(empire.getCapital() != null ? empire.getCapital().getName() : "-");
		provincesLabel.setText(String.valueOf(game.provinces(empire).size()));
		// The population is narrowed to int for the label.
		populationLabel.setPopulation((int) game.population(empire));
		militaryLabel.setText(TextFormat.formatNumber(game.military(empire)));
		// E.g. 3 / 5 when getPointsLeft gives 3 and the empire's points are 5.
		pointsLabel.setText(director.getPointsLeft() + " / " + empire.getPoints());
		treasuryLabel.setAmount(empire.getMoney());
		// Selects the empire's own entry in the chart by its position in the game's entity list;
		// indexOf gives -1 if it is absent.
		chartPanel.setSelectedIndex(game.getEntities().indexOf(empire));
		incomePanel.showResult(game.getBudget(empire));
		// The list is rebuilt from scratch on each refresh, so any selection in it is lost.
		orderModel.clear();
		for (Object order : director.getCommands()) {
			orderModel.addElement(describe(game, (EntityAction) order));
		}
	}

	/** The kind of the order and the action points it takes. */
	static String describe(Game game, EntityAction order) {
		// Checks the order classes in turn; the first match names the kind, and an order matching
		// none is labelled espionage.
		String kind;
		if (order instanceof MoveAction) {
			kind = Messages.get("label.Move[i18n]: Move");
		} else if (order instanceof TroopDeployment) {
			// A recruit also names, in brackets, the province its order finds.
			kind = Messages.get("label.Recruit[i18n]: Recruit") + " (" + ((TroopDeployment) order).findProvince(game) + ")";
		} else if (order instanceof DisbandAction) {
			kind = Messages.get("label.Disband[i18n]: Disband");
		} else if (order instanceof BuildingAction) {
			// The building's enum constant name is shown lower-cased, not translated.
			kind = Messages.get("label.Build[i18n]: Build") + ": " + ((BuildingAction) order).getBuilding().name().toLowerCase();
		} else if (order instanceof MessageAction) {
			kind = Messages.get("label.Message[i18n]: Message");
		} else if (order instanceof InquiryCommand) {
			// An answer to a request reads Accept or Decline by whether it confirms.
			kind = Messages.get(((InquiryCommand) order).isConfirm() ? "action.Accept[i18n]: Accept" : "action.Decline[i18n]: Decline");
		} else if (order instanceof MonetarySupportAction) {
			kind = Messages.get("label.MonetarySupport[i18n]: Monetary support");
		} else if (order instanceof SabotageAction) {
			kind = Messages.get("label.Sabotage[i18n]: Sabotage");
		} else {
			kind = Messages.get("label.Espionage[i18n]: Espionage");
		}
		// E.g. a disband order, which needs 1, reads Disband - 1 Points with the default texts.
		return kind + " - " + order.getRequiredAmount() + " " + Messages.get("label.Points[i18n]: Points");
	}
}
