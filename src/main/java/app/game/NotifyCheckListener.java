/*
 * Keeps the global NotificationSettings flag in step with one check box: on every item change it
 * writes and saves only when the box's selection differs from the stored flag.
 */
package app.game;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JCheckBox;

class NotifyCheckListener implements ItemListener {

	final SettingsPanel2 settingsOwner;
	final JCheckBox checkBox;

	NotifyCheckListener(SettingsPanel2 settingsPanel, JCheckBox checkBox) {
		this.settingsOwner = settingsPanel;
		this.checkBox = checkBox;
	}

	@Override
	public void itemStateChanged(ItemEvent event) {
		if (checkBox.isSelected() != NotificationSettings.isEnabled()) {
			NotificationSettings.setEnabled(checkBox.isSelected());
			NotificationSettings.save();
		}
	}
}
