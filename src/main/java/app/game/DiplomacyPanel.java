/*
 * Lists every empire of the director's game other than the user's, with its flag, ruler, province
 * count and relation to the user's empire. Selecting one marks it on the chart, and two buttons
 * open diplomacy or message actions towards it. The list is filled only by setActive, which reads
 * the director, so setDirector must run first; it calls setActive itself. A flag resource is
 * optional, and without one entries have no icon.
 */
package app.game;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.DefaultListCellRenderer;
import javax.swing.DefaultListModel;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * The Diplomacy tab: the other empires with their rulers, provinces and relation to the user's
 * empire (war when none, the turns a cease-fire still lasts), the selected one on the chart, and
 * the diplomacy and message actions towards it.
 */
public class DiplomacyPanel extends JPanel {

	private Director director;
	private FlagResource flagResource;
	private final ChartPanel chartPanel = new ChartPanel();
	private final DefaultListModel empireModel = new DefaultListModel();
	final JList empireList = new JList(empireModel);

	public DiplomacyPanel() {
		super(new BorderLayout(8, 8));
		setBackground(new Color(0xff202020));
		setBorder(BorderFactory.createEmptyBorder(8, 8, 8, 8));
		empireList.setCellRenderer(new DefaultListCellRenderer() {
			@Override
			public Component getListCellRendererComponent(JList list, Object value, int index, boolean selected, boolean focus) {
				Empire empire = (Empire) value;
				// The text comes from describe at each render, so relations and province counts
				// show as they are now, not as a stored string.
				super.getListCellRendererComponent(list, describe(empire), index, selected, focus);
				setIcon(flagResource != null ? new ImageIcon(flagResource.getFlag(empire)) : null);
				return this;
			}
		});
		empireList.addListSelectionListener(new ListSelectionListener() {
			public void valueChanged(ListSelectionEvent e) {
				Empire empire = (Empire) empireList.getSelectedValue();
				// The chart takes the empire's index in the game's entity list; a cleared
				// selection passes -1.
				chartPanel.setSelectedIndex(empire != null ? director.getGame().getEntities().indexOf(empire) : -1);
			}
		});
		add(new JScrollPane(empireList), BorderLayout.CENTER);
		add(chartPanel, BorderLayout.EAST);
		JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT, 4, 0));
		buttons.setOpaque(false);
		buttons.add(actionButton("action.Diplomacy[i18n]: Diplomacy...", ActionType.DIPLOMACY));
		buttons.add(actionButton("action.Message[i18n]: Message...", ActionType.MESSAGE));
		add(buttons, BorderLayout.SOUTH);
	}

	/** A button opening the action towards the selected empire, at one of its provinces. */
	private Button actionButton(String key, final ActionType type) {
		Button button = new Button(Messages.get(key));
		button.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				Empire empire = (Empire) empireList.getSelectedValue();
				// Only a living empire can be targeted, and only during the user's input phase.
				// The action opens at the first province the game lists for that empire.
				if (empire != null && empire.isAlive() && director.getTurnState() == TurnState.INPUT) {
					ActionPanel.show(DiplomacyPanel.this, director, type, director.getGame().provinces(empire).get(0)).setVisible(true);
				}
			}
		});
		return button;
	}

	private String describe(Empire empire) {
		Game game = director.getGame();
		Diplomacy diplomacy = director.getPlayer().getDiplomacy();
		EntityKind relation = diplomacy.getRelation(empire);
		String text = empire.getName() + " (" + (empire.getRuler() != null ? empire.getRuler().getName() : "") + ") - "
				+ game.provinces(empire).size() + " " + Messages.get("label.Provinces[i18n]: Provinces") + " - "
				+ (relation != null ? relation.name().toLowerCase().replace('_', ' ') : Messages.get("label.War[i18n]: war"));
		if (relation == EntityKind.CEASE_FIRE) {
			// For example, a cease-fire with 3 turns left ends in "cease fire (3)".
			text += " (" + diplomacy.getDuration(empire) + ")";
		}
		return empire.isAlive() ? text : text + " - " + Messages.get("label.Defeated[i18n]: defeated");
	}

	public void setFlagResource(FlagResource flagResource) {
		this.flagResource = flagResource;
	}

	public void setMap(GameState map) {
		chartPanel.setMap(map);
	}

	public void setMapImageSize(Dimension size) {
		chartPanel.setImageSize(size);
	}

	public void setDirector(Director director) {
		this.director = director;
		chartPanel.setDirector(director);
		setActive(true);
	}

	/** Shown: lists the empires as they are now. */
	public void setActive(boolean active) {
		// When the panel is deactivated, the list is left as it is.
		if (active) {
			// The selection is saved before the model is cleared. Clearing fires the selection
			// listener, which resets the chart to -1, and restoring the selection sets the chart
			// again and scrolls to it.
			Object selected = empireList.getSelectedValue();
			empireModel.clear();
			for (Empire empire : director.getGame().getEntities()) {
				// The user's own empire is skipped by identity, not by equality.
				if (empire != director.getPlayer()) {
					empireModel.addElement(empire);
				}
			}
			empireList.setSelectedValue(selected, true);
		}
	}
}
