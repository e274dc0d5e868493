/*
 * Hides the text field while the check box is selected and shows it while the box is cleared, on
 * every item change of the box.
 */
package app.game;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JCheckBox;
import javax.swing.JTextField;

class ToggleFieldListener implements ItemListener {
    
    final JTextField field;
    final JCheckBox box;
    final CreateGamePanel panel;
    
    ToggleFieldListener(CreateGamePanel panel,JTextField field,JCheckBox box) {
        this.panel = panel;
        this.field = field;
        this.box = box;
    }
    
    public void itemStateChanged(ItemEvent e) {
        // Reads the box's current state rather than the event's, so every item event leaves the
        // field matching the box.
        field.setVisible(!box.isSelected());
    }
    
}
