package app.game;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.image.BufferedImage;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JColorChooser;
import javax.swing.JComboBox;
import javax.swing.JFormattedTextField;

/**
 * An empire of a scenario: its name (chosen from the names offered), colour, population, armies,
 * gold, food, tax and trade.
 */
class EditDialog extends FormDialog {

	private final JComboBox nameBox;
	private final JButton colorButton = new JButton();
	private Color color;
	private final JFormattedTextField stampField;
	private final JFormattedTextField levelField;
	private final JFormattedTextField wealthField;
	private final JFormattedTextField armyField;
	private final JFormattedTextField navyField;
	private final JFormattedTextField stockField;

	/**
	 * The name shown first is the one at the index, or the first name for GameView.NONE.
	 */
	EditDialog(Component parent, String title, List<String> names, int selected) {
		super(parent, title);
		nameBox = addField(Messages.get("label.Name[i18n]: Name"), new JComboBox(names.toArray()));
		if (selected != GameView.NONE) {
			nameBox.setSelectedIndex(selected);
		}
		addField(Messages.get("label.Color[i18n]: Colour"), colorButton);
		colorButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				Color color = JColorChooser.showDialog(colorButton, Messages.get("title.Color[i18n]: Colour"), getColor());
				if (color != null) {
					setColor(color);
				}
			}
		});
		stampField = addNumber(Messages.get("label.Population[i18n]: Population"));
		levelField = addNumber(Messages.get("label.Armies[i18n]: Armies"));
		wealthField = addNumber(Messages.get("label.Gold[i18n]: Gold"));
		armyField = addNumber(Messages.get("label.Food[i18n]: Food"));
		navyField = addNumber(Messages.get("label.Tax[i18n]: Tax (%)"));
		stockField = addNumber(Messages.get("label.Trade[i18n]: Trade"));
	}

	/** 0: the name is one of those offered; 1: another may be typed in. */
	void setMode(int mode) {
		nameBox.setEditable(mode != 0);
	}

	String getEntityName() {
		return String.valueOf(nameBox.getSelectedItem());
	}

	void setColor(Color color) {
		this.color = color;
		BufferedImage swatch = new BufferedImage(48, 12, BufferedImage.TYPE_INT_RGB);
		Graphics g = swatch.getGraphics();
		g.setColor(color);
		g.fillRect(0, 0, 48, 12);
		colorButton.setIcon(new ImageIcon(swatch));
	}

	Color getColor() {
		return color;
	}

	/** The population. */
	void setStamp(long population) {
		stampField.setValue(Long.valueOf(population));
	}

	long getStamp() {
		return number(stampField);
	}

	/** The armies. */
	void setLevel(int armies) {
		levelField.setValue(Long.valueOf(armies));
	}

	int getLevel() {
		return (int) number(levelField);
	}

	/** The gold. */
	void setWealth(int gold) {
		wealthField.setValue(Long.valueOf(gold));
	}

	int getWealth() {
		return (int) number(wealthField);
	}

	/** The food. */
	void setArmy(int food) {
		armyField.setValue(Long.valueOf(food));
	}

	int getArmy() {
		return (int) number(armyField);
	}

	/** The tax. */
	void setNavy(int tax) {
		navyField.setValue(Long.valueOf(tax));
	}

	int getNavy() {
		return (int) number(navyField);
	}

	/** The trade. */
	void setStock(int trade) {
		stockField.setValue(Long.valueOf(trade));
	}

	int getStock() {
		return (int) number(stockField);
	}
}
