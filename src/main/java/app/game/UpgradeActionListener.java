package app.game;

import com.fentador.desktop.view.look.Dialogs;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JTextField;

/**
 * Start action for the create-game form. It holds the form's controls and choices, captured at
 * construction, so the background task can read them when it runs.
 */
class UpgradeActionListener implements ActionListener {
	final CreateGamePanel panel;
	final JCheckBox jCheckBox1;
	final JTextField jTextField2;
	final GameTypeList selectedGameMode;
	final JComboBox jComboBox2;
	final JCheckBox jCheckBox3;
	final JCheckBox jCheckBox4;
	final JCheckBox jCheckBox5;
	final JCheckBox jCheckBox6;
	final JCheckBox jCheckBox7;
	final JCheckBox jCheckBox8;
	final JCheckBox jCheckBox9;
	final JComboBox diffCombo;
	final JCheckBox jCheckBox10;
	final ClientSession jOption2;
	final JCheckBox jCheckBox11;
	final String playerSlot;

	UpgradeActionListener(CreateGamePanel panel, JCheckBox jCheckBox1,
			JTextField jTextField2, GameTypeList selectedGameMode, JComboBox jComboBox2,
			JCheckBox jCheckBox3, JCheckBox jCheckBox4, JCheckBox jCheckBox5,
			JCheckBox jCheckBox6, JCheckBox jCheckBox7, JCheckBox jCheckBox8,
			JCheckBox jCheckBox9, JComboBox diffCombo, JCheckBox jCheckBox10,
			ClientSession jOption2, JCheckBox jCheckBox11, String playerSlot) {
		this.panel = panel;
		this.jCheckBox1 = jCheckBox1;
		this.jTextField2 = jTextField2;
		this.selectedGameMode = selectedGameMode;
		this.jComboBox2 = jComboBox2;
		this.jCheckBox3 = jCheckBox3;
		this.jCheckBox4 = jCheckBox4;
		this.jCheckBox5 = jCheckBox5;
		this.jCheckBox6 = jCheckBox6;
		this.jCheckBox7 = jCheckBox7;
		this.jCheckBox8 = jCheckBox8;
		this.jCheckBox9 = jCheckBox9;
		this.diffCombo = diffCombo;
		this.jCheckBox10 = jCheckBox10;
		this.jOption2 = jOption2;
		this.jCheckBox11 = jCheckBox11;
		this.playerSlot = playerSlot;
	}

	/**
	 * The lite version only shows the upgrade notice and never creates a game. Otherwise creation
	 * runs as a background task instead of on the event thread.
	 */
	public void actionPerformed(ActionEvent a) {
		if(App.isLiteVersion()) {
			showUpgradeNotice(panel);
		} else {
			CreateGameTask task = new CreateGameTask(this, panel);
			task.start();
		}
	}

	/** The notice of the lite version: the feature is not available. */
	static void showUpgradeNotice(Component parent) {
		Dialogs.showMessage(parent, 
				Messages.get("title.UpgradeRequired[i18n]: Please Upgrade!"),
				Messages.get("text.UpgradeRequired[i18n]: This feature is not available in the LITE version of the game. Please upgrade for full game-play options.<br><br>Go back to the dashboard screen for upgrade instructions.")
				);
	}

}
