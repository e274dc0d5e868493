package app.game;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComboBox;
import javax.swing.JTextField;

/**
 * Holds the form fields for the SaveWorker it starts.
 */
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
    
    SaveListener(EditPanel outer0,SaveTarget handler1,JTextField nameField1,JComboBox typeBox1,JComboBox sizeBox1,JComboBox modeBox1,JTextField valueField1,JTextField limitField1,JTextField extraField1) {
        panel = outer0;
        handler = handler1;
        nameField = nameField1;
        typeBox = typeBox1;
        sizeBox = sizeBox1;
        modeBox = modeBox1;
        valueField = valueField1;
        limitField = limitField1;
        extraField = extraField1;
    }
    
    public void actionPerformed(ActionEvent evt) {
        // Disabled before the worker starts, so a second click cannot start another save. This
        // listener never re-enables it.
        panel.saveButton.setEnabled(false);
        
        new SaveWorker(this).start();
    }
    
}
