/*
 * Builds an admin panel that stacks a busy indicator, an error label and a tabbed pane in one 560
 * by 360 cell, then shows only the busy indicator and starts an AccountDataTask on this panel. It
 * also builds two BackgroundPanel tabs: an overview with read-only HTML text, and a cash panel
 * holding a license field above a Create button wired to CreateLicenseListener. The colour in the
 * coloring field is applied to the license field, so setColoring can run only once that field
 * exists.
 */
package app.game;

import com.fentador.desktop.view.look.BusyPanel;
import com.jgoodies.forms.factories.CC;
import com.jgoodies.forms.layout.FormLayout;

import java.awt.Color;
import java.util.logging.Logger;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

public class AdminPanel extends JPanel {
   static Logger logger = Logger.getLogger("com.fentador.desktop");

   /**
    * Color(int) uses only the low 24 bits, so the leading ff byte has no effect and the colour is
    * opaque; the same holds for defaultColor.
    */
   final static Color accentColor = new Color(0xff606060);
   private final static Color defaultColor = new Color(0xfff0f0f0);
   /**
    * Set only through setColoring, which also pushes it onto the license field's text colour.
    */
   private Color coloring;
   
   BusyPanel busyPanel;
   JTabbedPane tabbedPane;
   JLabel errorLabel;

   JPanel overviewTab;
   private HtmlTextPane overviewTextArea;

   JPanel cashTab;
   JTextField licenseField;
         
   /**
    * Default constructor.
    */
   public AdminPanel() {
      this.setOpaque(false);
      // Three columns and three rows with thin margins; the middle cell (2, 2) is the only content
      // cell and is fixed at 560 by 360 pixels.
      this.setLayout(new FormLayout("2px, fill:560px, 2px", "2px, fill:360px, 4px"));
            
      //PANEL: busy panel
      this.busyPanel = new BusyPanel();
      // A null background makes the busy panel take its background from this panel.
      this.busyPanel.setBackground(null);
      // The busy panel, error label and tabbed pane all share cell (2, 2) and overlap, so
      // showBusyState picks which one is seen by toggling visibility.
      this.add(this.busyPanel, CC.xy(2, 2));
      
      //
      this.errorLabel = new JLabel();
      this.errorLabel.setHorizontalAlignment(SwingConstants.CENTER);
      this.errorLabel.setVerticalAlignment(SwingConstants.CENTER);
      this.add(this.errorLabel, CC.xy(2, 2));

      //PANEL: account data panel
      this.tabbedPane = new JTabbedPane();
      this.tabbedPane.setOpaque(false);
      this.add(this.tabbedPane, CC.xy(2, 2));
      
      //TAB: overview 
      this.overviewTab = new BackgroundPanel();
      // A 3-pixel border around one cell that grows to fill the tab.
      this.overviewTab.setLayout(new FormLayout("3px, fill:1px:grow, 3px", "3px, fill:1px:grow, 3px"));
      //
      this.overviewTextArea = new HtmlTextPane();
      String html = Messages.get("text.SecurityOverview[i18n]: <font size=\"14\"><b>Overview</b></font><br><br>Welcome to the administration panel of Age of Conquest. Depending on your permissions, one or more admin tabs have become available at your disposal. Note that in your function as administrator, you cannot block users from messaging you. Also users cannot block you and will receive all communication you are sending to them.<br><br>Please consider it a privilege to be an <b>administrator</b> or <b>moderator</b> of the game. Please use your powers wisely and treat all other players with respect. Do not use foul language and do not argue with anyone (especially customers) even if you are in the right.<br><br>Thanks,<br><b>examplestudio</b><br>");
      // Wraps the localized text in one SansSerif font tag with a light colour, so the text takes
      // a common face and colour; inner font tags in the text still set their own size.
      html = "<font face=\"SansSerif\" size=\"11\" color=\"#f0f0f0\">" + html + "</font>";
      this.overviewTextArea.setHtmlText(html);
      this.overviewTextArea.setOpaque(false);
      this.overviewTextArea.setEditable(false);
      this.overviewTab.add(this.overviewTextArea, CC.xy(2, 2));
      
      //TAB: cash
      this.cashTab = new BackgroundPanel();
      // Rows are a margin, the license field at its preferred height, a zero gap, the button at
      // its preferred height and a closing margin.
      this.cashTab.setLayout(new FormLayout("3px, fill:1px:grow, 3px", "3px, pref, 0px, pref, 3px"));
      //
      this.licenseField = new JTextField();
      this.cashTab.add(this.licenseField, CC.xy(2, 2));
      
      //
      Button createButton = new FixedSizeButton(this, Messages.get("action.Create[i18n]: Create"));
      createButton.addActionListener(new CreateLicenseListener(this));
      this.cashTab.add(createButton, CC.xy(2, 4));
            
      //DISPLAY
      this.setColoring(defaultColor);   //set default coloring
      
      //*START INTERFACE ANIMATION/ASYNC TASK
      this.showBusyState();
   }

   public void setColoring(Color color) {
      this.coloring = color;
      this.licenseField.setForeground(coloring);
   }
   
   /**
    * Hides the data fields and shows the busy panel while the account data loads.
    */
   private void showBusyState() {
      //MAKE CHILDREN INVISIBLE
      this.tabbedPane.setVisible(false);
      // Both the tabbed pane and the error label are hidden, so only the busy panel remains
      // visible in the shared cell.
      this.errorLabel.setVisible(false);
      //
      this.busyPanel.setVisible(true);
      
      //LOAD PANEL DATA
      AccountDataTask task = new AccountDataTask(this);
      // The task gets this panel and is started only after the busy panel is shown, so the panel
      // is already in its busy state when loading begins.
      task.start();
   }
}
