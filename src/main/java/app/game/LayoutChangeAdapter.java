/*
 * Writes display-mode changes to the notification settings and saves them at once: onShow records
 * windowed mode, onShowSized records full screen with its size, and close and resize events are
 * ignored.
 */
package app.game;

import java.awt.Dimension;

class LayoutChangeAdapter implements DisplayModeListener {
    final SettingsPanel2 settingsPanel;

    LayoutChangeAdapter(SettingsPanel2 settingsPanel) {
        super();
        this.settingsPanel = settingsPanel;
    }

    @Override
    public void onClose() {
    }

    @Override
    public void onResize(Dimension size) {
    }

    @Override
    public void onShow() {
        NotificationSettings.setFullscreen(false);
        NotificationSettings.save();
    }

    @Override
    public void onShowSized(Dimension size) {
        NotificationSettings.setFullscreen(true);
        // The size is stored only together with full screen, so onShow leaves the last saved size
        // in place.
        NotificationSettings.setWindowSize(size);
        NotificationSettings.save();
    }
}
