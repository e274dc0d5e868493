/*
 * Paged list panel: a title, then a list area and a busy indicator placed in the same grid cell,
 * then Prev and Next buttons around a page label. The page size follows the list area's height.
 * showBusy disables navigation, swaps the list for the busy indicator and starts a new loader
 * given this panel. A resize listener and the two page listeners are also given this panel.
 */
package app.game;

import com.fentador.desktop.view.look.BusyPanel;
import com.jgoodies.forms.factories.CC;
import com.jgoodies.forms.layout.FormLayout;

import java.awt.Color;
import java.util.logging.Logger;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class RecordListPanel extends JPanel implements DetailsViewer {
  
  static Logger LOG = Logger.getLogger("com.fentador.desktop");
  
  static final Color SHADOW_COLOR = new Color(0x60FFFFFF, true);
  
  long start = 0;

  JPanel listPanel;
  
  JPanel busyPanel; 
  
  JButton prevButton;
  JButton nextButton;
  
  JLabel pageLabel;
 
  public RecordListPanel() {
    // panel properties
    this.setOpaque(false);
    
    // main panel layout
    this.setLayout(new FormLayout(
        "0px, fill:1px:grow, 0px",
        "5px, pref, 2px, fill:1px:grow, 2px, pref, 0px"));
    
    // title
    {
      JPanel titlePanel = new JPanel();
      titlePanel.setOpaque(false);
      titlePanel.setLayout(new FormLayout(
          "0px, pref, fill:1px:grow, pref, 0px",
          "0px, pref, 0px"));
      this.add(titlePanel, CC.xy(2, 2));
        
      // title label
      JLabel titleLabel = new JLabel(Messages.get("label.Clans[i18n]: Clans") + ":");
      titleLabel.setFont(titleLabel.getFont().deriveFont(14f));
      titlePanel.add(titleLabel, CC.xy(2, 2));
    }
    
    // list panel
    {
      // custom list panel
      listPanel = new JPanel();
      listPanel.setOpaque(false);
      // Null layout: children are placed by absolute bounds, so whatever fills the list must set
      // each row's position and size.
      listPanel.setLayout(null);
      // list panel border
      listPanel.setBorder(new RoundedBorder(new Color(0xB0FFFFFF, true), 3, false));
      this.add(listPanel, CC.xy(2, 4));
    }
    
    // busy panel
    {
      // busy panel
      busyPanel = new BusyPanel();
      // busyPanel border
      busyPanel.setBorder(new RoundedBorder(new Color(0xB0FFFFFF, true), 3, false));
      // Shares cell (2,4) with the list panel; the two are told apart by visibility, and showBusy
      // shows only the busy panel.
      this.add(busyPanel, CC.xy(2, 4));
    }

    // navigation panel
    {
      JPanel navPanel = new JPanel();
      navPanel.setOpaque(false);
      navPanel.setLayout(new FormLayout(
        "0px, 80px, 2px, fill:1px:grow, 2px, 80px, 0px",
        "0px, pref, 0px"));
      this.add(navPanel, CC.xy(2, 6));
      
      // previous button
      prevButton = new JButton();
      prevButton.setText(Messages.get("action.Prev[i18n]: Prev"));
      prevButton.addActionListener(new PrevPageListener(this));
      navPanel.add(prevButton, CC.xy(2, 2));
      
      // page label
      pageLabel = new JLabel();
      pageLabel.setHorizontalAlignment(JLabel.CENTER);
      navPanel.add(pageLabel, CC.xy(4, 2));
      
      // next button
      nextButton = new JButton();
      nextButton.setText(Messages.get("action.Next[i18n]: Next"));
      nextButton.addActionListener(new NextPageListener(this));
      navPanel.add(nextButton, CC.xy(6, 2));
    }
    
    // size adjust the list
    this.addComponentListener(new ListResizeListener(this));
  }
  
  public void showDetails(RecordDetails details) {
    // Opens a details dialog over this panel for the given record.
    RecordDetailsDialog dialog = new RecordDetailsDialog(this, details);
    dialog.setVisible(true);
  }
  
  final long getPageSize() {
    // Rows are 32 pixels high after 4 pixels are taken off top and bottom: a 300-pixel list gives
    // (300-8)/32 = 9 rows. Any height below 40, including 0 before layout, gives 0.
    return (this.listPanel.getHeight() - 2*4) / 32;
  }
  
  /**
   * Navigation is disabled and the page label cleared while loading; this method does not turn the
   * buttons back on or hide the busy panel again.
   */
  final void showBusy() {
    this.prevButton.setEnabled(false);
    this.nextButton.setEnabled(false);
    
    this.pageLabel.setText("");

    this.listPanel.setVisible(false);
    this.busyPanel.setVisible(true);

    // load in separate thread
    RecordListLoader loader = new RecordListLoader(this);
    // A new loader is created on every call.
    loader.start();
  }

}
