package app.game;

import java.awt.GridLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JCheckBox;
import javax.swing.JPanel;

/**
 * The options of the settings screen: sound, music, tool tips and the end-turn confirmation. Each
 * toggle refreshes the settings through a ToggleListener.
 */
class OptionsPanel extends JPanel {

	/** True while a toggle refreshes the settings: the next update writes and saves them. */
	static boolean refreshing;

	final JCheckBox soundBox;
	final JCheckBox musicBox;
	final JCheckBox toolTipsBox;
	final JCheckBox confirmBox;

	OptionsPanel() {
		super(new GridLayout(0, 1));
		setOpaque(false);
		// One listener serves all four boxes.
		ToggleCallback toggle = new ToggleListener(this);
		soundBox = addToggle(Messages.get("label.Sound[i18n]: Sound effects"), NotificationSettings.isSoundEnabled(), toggle);
		musicBox = addToggle(Messages.get("label.Music[i18n]: Music"), NotificationSettings.isMusicEnabled(), toggle);
		toolTipsBox = addToggle(Messages.get("label.ToolTips[i18n]: Tool tips"), NotificationSettings.isToolTipsEnabled(), toggle);
		confirmBox = addToggle(Messages.get("label.ConfirmEndTurn[i18n]: Confirm the end of a turn"), NotificationSettings.isConfirmEndTurn(), toggle);
	}

	/** Adds a check box that tells the callback when it is switched. */
	private JCheckBox addToggle(String text, boolean selected, final ToggleCallback callback) {
		// The initial state is set before the listener exists, so building the panel reports no
		// toggle.
		final JCheckBox box = new JCheckBox(text, selected);
		box.setOpaque(false);
		box.addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent event) {
				callback.onToggle(box.isSelected());
			}
		});
		add(box);
		return box;
	}

	/** Writes the toggles to the settings and saves them, where a toggle refreshes them. */
	void update() {
		// The flag is static, shared by every panel. Clearing it first means one refresh leads to
		// one write and save; without one nothing is written.
		if (refreshing) {
			refreshing = false;
			NotificationSettings.setSoundEnabled(soundBox.isSelected());
			NotificationSettings.setMusicEnabled(musicBox.isSelected());
			NotificationSettings.setToolTipsEnabled(toolTipsBox.isSelected());
			NotificationSettings.setConfirmEndTurn(confirmBox.isSelected());
			// All four values are written, then saved once together.
			NotificationSettings.save();
		}
	}
}
