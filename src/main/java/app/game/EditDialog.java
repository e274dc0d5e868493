/*
 * Form dialog for one scenario empire: a name combo built from the offered names, a colour button
 * whose icon is a swatch of the chosen colour, and six number fields. The caller fills it through
 * the setters and reads the values back through the getters once it is confirmed. Each int getter
 * narrows the field's long value with a cast.
 */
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
	private final JFormattedTextField populationField;
	private final JFormattedTextField armiesField;
	private final JFormattedTextField goldField;
	private final JFormattedTextField foodField;
	private final JFormattedTextField taxField;
	private final JFormattedTextField tradeField;

	/**
	 * The name shown first is the one at the index, or the first name for GameView.NONE.
	 */
	EditDialog(Component parent, String title, List<String> names, int selected) {
		super(parent, title);
		// The combo starts on the first name unless an index is given; an index outside the list
		// makes setSelectedIndex throw.
		nameBox = addField(Messages.get("label.Name[i18n]: Name"), new JComboBox(names.toArray()));
		if (selected != GameView.NONE) {
			nameBox.setSelectedIndex(selected);
		}
		addField(Messages.get("label.Color[i18n]: Colour"), colorButton);
		colorButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// The chooser opens on the current colour and returns null on cancel, which leaves
				// the colour as it was.
				Color color = JColorChooser.showDialog(colorButton, Messages.get("title.Color[i18n]: Colour"), getColor());
				if (color != null) {
					setColor(color);
				}
			}
		});
		populationField = addNumber(Messages.get("label.Population[i18n]: Population"));
		armiesField = addNumber(Messages.get("label.Armies[i18n]: Armies"));
		goldField = addNumber(Messages.get("label.Gold[i18n]: Gold"));
		foodField = addNumber(Messages.get("label.Food[i18n]: Food"));
		taxField = addNumber(Messages.get("label.Tax[i18n]: Tax (%)"));
		tradeField = addNumber(Messages.get("label.Trade[i18n]: Trade"));
	}

	/** 0: the name is one of those offered; 1: another may be typed in. */
	void setMode(int mode) {
		// Any mode other than 0 lets a name be typed.
		nameBox.setEditable(mode != 0);
	}

	String getEntityName() {
		// valueOf turns a null selection into the text null rather than throwing.
		return String.valueOf(nameBox.getSelectedItem());
	}

	void setColor(Color color) {
		this.color = color;
		// A fresh 48 by 12 image is filled with the colour; color stays null until the first call,
		// so getColor returns null before then.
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
	void setPopulation(long population) {
		// The fields hold Long values, so the int setters below widen before setting.
		populationField.setValue(Long.valueOf(population));
	}

	long getPopulation() {
		return number(populationField);
	}

	/** The armies. */
	void setArmies(int armies) {
		armiesField.setValue(Long.valueOf(armies));
	}

	int getArmies() {
		return (int) number(armiesField);
	}

	/** The gold. */
	void setGold(int gold) {
		goldField.setValue(Long.valueOf(gold));
	}

	int getGold() {
		return (int) number(goldField);
	}

	/** The food. */
	void setFood(int food) {
		foodField.setValue(Long.valueOf(food));
	}

	int getFood() {
		return (int) number(foodField);
	}

	/** The tax. */
	void setTax(int tax) {
		taxField.setValue(Long.valueOf(tax));
	}

	int getTax() {
		return (int) number(taxField);
	}

	/** The trade. */
	void setTrade(int trade) {
		tradeField.setValue(Long.valueOf(trade));
	}

	int getTrade() {
		return (int) number(tradeField);
	}
}
