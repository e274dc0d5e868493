/*
 * On each action event, creates a new OpenDialogTask for this listener and its dialog host and
 * shows it.
 */
package app.game;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class OpenDialogListener implements ActionListener {
    
    final DialogHost owner;
    
    OpenDialogListener(DialogHost owner) {
        this.owner = owner;
    }
    
    public void actionPerformed(ActionEvent e) {
        new OpenDialogTask(this,owner).show();
    }
    
}
