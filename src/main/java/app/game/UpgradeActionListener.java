/*
 * Handles the create-game button. In the lite version it shows an upgrade notice; otherwise it
 * starts a CreateGameTask with this listener and the panel. The fields hold the form's controls,
 * the game type list, the session and a default password, which reach the task only through this
 * listener.
 */
package app.game;

import com.fentador.desktop.view.look.Dialogs;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JTextField;

class UpgradeActionListener implements ActionListener {
	/**
	 * Used as the parent of the upgrade notice and passed to the task.
	 */
	final CreateGamePanel panel;
	final JCheckBox publicGameBox;
	final JTextField passwordField;
	final GameTypeList gameTypes;
	final JComboBox gameTypeBox;
	final JCheckBox ratedGameBox;
	final JCheckBox randomPlacementBox;
	final JCheckBox randomFillBox;
	final JCheckBox godModeBox;
	final JCheckBox noEmpireManagementBox;
	final JCheckBox noDiplomacyBox;
	final JCheckBox declareWarBox;
	final JComboBox turnDurationBox;
	final JCheckBox fastTurnsBox;
	final ClientSession session;
	final JCheckBox inviteFriendsBox;
	final String defaultPassword;

	/**
	 * Only stores the references. No control is read in this class, neither here nor on a click.
	 */
	UpgradeActionListener(CreateGamePanel panel, JCheckBox publicGameBox,
			JTextField passwordField, GameTypeList gameTypes, JComboBox gameTypeBox,
			JCheckBox ratedGameBox, JCheckBox randomPlacementBox, JCheckBox randomFillBox,
			JCheckBox godModeBox, JCheckBox noEmpireManagementBox, JCheckBox noDiplomacyBox,
			JCheckBox declareWarBox, JComboBox turnDurationBox, JCheckBox fastTurnsBox,
			ClientSession session, JCheckBox inviteFriendsBox, String defaultPassword) {
		this.panel = panel;
		this.publicGameBox = publicGameBox;
		this.passwordField = passwordField;
		this.gameTypes = gameTypes;
		this.gameTypeBox = gameTypeBox;
		this.ratedGameBox = ratedGameBox;
		this.randomPlacementBox = randomPlacementBox;
		this.randomFillBox = randomFillBox;
		this.godModeBox = godModeBox;
		this.noEmpireManagementBox = noEmpireManagementBox;
		this.noDiplomacyBox = noDiplomacyBox;
		this.declareWarBox = declareWarBox;
		this.turnDurationBox = turnDurationBox;
		this.fastTurnsBox = fastTurnsBox;
		this.session = session;
		this.inviteFriendsBox = inviteFriendsBox;
		this.defaultPassword = defaultPassword;
	}

	public void actionPerformed(ActionEvent e) {
		// The version is checked on every click, so in the lite version each click shows the
		// notice and no game is created.
		if(App.isLiteVersion()) {
			showUpgradeNotice(panel);
		} else {
			new CreateGameTask(this, panel).start();
		}
	}

	/** The notice of the lite version: the feature is not available. */
	static void showUpgradeNotice(Component parent) {
		// Shows the localized notice on the given parent component. The body text contains HTML
		// line breaks.
		Dialogs.showMessage(parent, 
				Messages.get("title.UpgradeRequired[i18n]: Please Upgrade!"),
				Messages.get("text.UpgradeRequired[i18n]: This feature is not available in the LITE version of the game. Please upgrade for full game-play options.<br><br>Go back to the dashboard screen for upgrade instructions.")
				);
	}

}
