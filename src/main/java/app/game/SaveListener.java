/*
 * Handles the edit panel's save button by disabling it and starting a SaveWorker. The worker
 * receives this listener and, through it, the save target and every form field held here.
 */
package app.game;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComboBox;
import javax.swing.JTextField;

class SaveListener implements ActionListener {
    
    final SaveTarget handler;
    final JTextField nameField;
    final JComboBox typeBox;
    final JComboBox sizeBox;
    final JComboBox modeBox;
    final JTextField valueField;
    final JTextField limitField;
    final JTextField extraField;
    final EditPanel panel;
    
    SaveListener(EditPanel panel,SaveTarget handler,JTextField nameField,JComboBox typeBox,JComboBox sizeBox,JComboBox modeBox,JTextField valueField,JTextField limitField,JTextField extraField) {
        this.panel = panel;
        this.handler = handler;
        this.nameField = nameField;
        this.typeBox = typeBox;
        this.sizeBox = sizeBox;
        this.modeBox = modeBox;
        this.valueField = valueField;
        this.limitField = limitField;
        this.extraField = extraField;
    }
    
    public void actionPerformed(ActionEvent evt) {
        // Disabled first, so a second click cannot start another worker while this one runs;
        // nothing here enables it again.
        panel.saveButton.setEnabled(false);
        
        new SaveWorker(this).start();
    }
    
}
