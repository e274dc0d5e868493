package app.game;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * The military (armies) of the empire selected in the editor, with buttons that lower or raise
 * it by 1000, 100 or 10.
 */
class Nation extends JPanel {

	private static final int LEVELS = 3;

	int military;
	private Entity scenario;
	private int row = -1;
	private final JLabel label = new JLabel();
	private final JButton[] buttons = new JButton[2 * LEVELS];

	Nation() {
		super(new BorderLayout(0, 2));
		add(label, BorderLayout.NORTH);
		JPanel steps = new JPanel(new GridLayout(1, 0, 1, 0));
		add(steps, BorderLayout.CENTER);
		final Adjuster adjuster = new MilitaryAdjuster(this);
		for (int i = 0; i < buttons.length; i++) {
			// levels 2, 1, 0 down, then 0, 1, 2 up
			final boolean up = i >= LEVELS;
			// i = 0 gives level 2, i = 2 level 0, i = 3 level 0, i = 5 level 2.
			final int level = up ? i - LEVELS : LEVELS - 1 - i;
			// Level 0 shows 10, level 2 shows 1000; pow is exact for these small powers.
			buttons[i] = new JButton((up ? "+" : "-") + 10 * (int) Math.pow(10, level));
			buttons[i].setMargin(new Insets(1, 0, 1, 0));
			buttons[i].addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					if (up) {
						adjuster.increaseMilitary(level);
					} else {
						adjuster.decreaseMilitary(level);
					}
				}
			});
			steps.add(buttons[i]);
		}
		// Starts with no empire, so every button is disabled.
		setEmpire(null, -1);
	}

	/** Shows the empire of the row of the scenario; none for a row of -1. */
	void setEmpire(Entity scenario, int row) {
		this.scenario = scenario;
		this.row = row;
		for (JButton button : buttons) {
			// The buttons work only while a row is shown.
			button.setEnabled(row >= 0);
		}
		military = row >= 0 ? scenario.getArmies().get(row) : 0;
		label.setText(Messages.get("label.Military[i18n]: Military:") + " " + (row >= 0 ? String.valueOf(military) : "-"));
	}

	void setMilitary(int military) {
		// Needs a scenario and a row of at least 0. The label and field are then read back from
		// the stored value.
		scenario.getArmies().set(row, military);
		setEmpire(scenario, row);
	}
}
