package app.game;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JCheckBox;
import javax.swing.JTextField;

class ToggleFieldListener implements ItemListener {
    
    final JTextField field;
    final JCheckBox box;
    final CreateGamePanel panel;
    
    ToggleFieldListener(CreateGamePanel outer0,JTextField field1,JCheckBox box1) {
        panel = outer0;
        field = field1;
        box = box1;
    }
    
    public void itemStateChanged(ItemEvent e) {
        // The field shows only while the box is unchecked: checking hides it, unchecking shows it
        // again.
        field.setVisible(!box.isSelected());
    }
    
}
