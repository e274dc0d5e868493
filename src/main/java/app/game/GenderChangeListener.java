/*
 * When a new entry is selected in the editor's gender dropdown, passes its index to the avatar
 * panel and only then refreshes the editor view, so the view shows the new gender.
 */
package app.game;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class GenderChangeListener implements ItemListener {
    final AvatarEditor editor;

    GenderChangeListener(AvatarEditor editor) {
        super();
        this.editor = editor;
    }

    @Override
    public void itemStateChanged(ItemEvent event) {
        // The matching DESELECTED event is ignored, so each change runs once.
        if(event.getStateChange() == ItemEvent.SELECTED) {
            this.editor.avatarPanel.setGender(this.editor.genderDropdown.getSelectedIndex());
            this.editor.updateView();
        }
    }
}
