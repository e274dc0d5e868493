/*
 * Dialog shown while the license is verified: it lays out an intro text and a button row in a form
 * grid, then hands the platform and a task to LicenseChecker.verify. The task gets the text pane
 * and the hidden OK button, so it can change the message and show the button. The check is started
 * from the constructor, so creating the dialog starts it.
 */
package app.game;

import com.fentador.desktop.view.look.StandardDialog;
import com.jgoodies.forms.factories.CC;
import com.jgoodies.forms.layout.FormLayout;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

import javax.swing.JButton;
import javax.swing.JPanel;

public class LicenseVerificationDialog extends StandardDialog {
  
  static Logger LOG = Logger.getLogger("com.fentador.desktop");
  
  /**
   * Holds the LicenseListener objects passed to addListener, in the order they were added.
   */
  List listeners = new ArrayList();

  public LicenseVerificationDialog(Component parent) {
    // license verification dialog
    super(parent, Messages.get("title.LicenseVerification[i18n]: License Verification"));
    
    // layout main panel
    this.setLayout(new FormLayout(
        "30px, pref, 2px, fill:1px:grow, 30px",
        "10px, pref, 10px, pref, fill:1px:grow, pref, 30px"));
        
    // intro
    HtmlTextPane textPane = new HtmlTextPane();
    textPane.setHtmlText(Messages.get("text.VerifyingLicense[i18n]: <b>Verifying License</b>: Please note that an active internet connection might be required.<br><br>"));
    textPane.setOpaque(false);
    textPane.setEditable(false);
    // Spans columns 2 to 4 of row 2, so the text covers the label column, the gap and the growing
    // column.
    this.add(textPane, CC.xyw(2, 2, 3));
    
    // add button panel
    JPanel buttonPanel = new JPanel();
    buttonPanel.setOpaque(false);
    buttonPanel.setLayout(new FlowLayout(FlowLayout.CENTER, 2, 2));
    this.add(buttonPanel, CC.xyw(2, 6, 3));
    
    // close button
    JButton closeButton = new JButton();
    closeButton.setText(Messages.get("action.OK[i18n]: OK"));
    closeButton.addActionListener(new CloseListener(this));
    // Keeps the button's natural height but fixes its width at 120 pixels.
    closeButton.setPreferredSize(new Dimension(120, closeButton.getPreferredSize().height));
    buttonPanel.add(closeButton);
    // The button is handed to the license task below and stays hidden until something makes it
    // visible.
    closeButton.setVisible(false);
    
    // verify license
    LicenseCheckTask licenseTask = new LicenseCheckTask(this, textPane, closeButton);
    // The current platform must be a LicensedPlatform; any other platform makes this cast throw
    // and the constructor fails.
    LicenseChecker.verify((LicensedPlatform)App.getPlatform(), licenseTask);
  }
  
  public void addListener(LicenseListener listener) {
    listeners.add(listener);
  }
  
}
