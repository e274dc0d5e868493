package app.game;

import com.jgoodies.forms.factories.CC;
import com.jgoodies.forms.layout.FormLayout;

import java.awt.Dimension;

import javax.swing.JPanel;
import javax.swing.JTabbedPane;

/**
 * The in-game tabs: Empire, Messages and Diplomacy. Map, size, flag and profile data must be set
 * before setDirector, because each tab panel receives them only when it is created.
 */
public class DirectorTabbedPanel extends Panel {
   private GameState map;
   private Dimension mapImageSize;
   
   private Director director;
   private ProfileList profiles;
   private FlagResource flagResource;
   
   JTabbedPane tabbedPane;
   private EmpirePanel adjustPanel;
   private MessageView noticeManagerPanel;
   private DiplomacyPanel diplomacyPanel;
      
   public DirectorTabbedPanel() {
      //LAYOUT
      JPanel root = this.getContentPanel();
      root.setLayout(new FormLayout("7px, fill:1px:grow, 7px", "7px, fill:1px:grow, 7px"));

      //
      this.tabbedPane = new JTabbedPane();
      this.tabbedPane.setOpaque(false);
      root.add(this.tabbedPane, CC.xy(2, 2));
   }
      
   public void setDirector(Director director) {
      // Passing the current director again does nothing, so tabs are rebuilt only when the
      // director changes.
      if (this.director != director) {
         this.director = director;
         
         //DROP ALL TABS
         this.tabbedPane.removeAll();
         
         // A null director leaves the pane empty. Panel fields from an earlier director are not
         // reset, and setActive acts on whichever panels were last created.
         if (director != null) {
            //PANEL: empire
            this.adjustPanel = new EmpirePanel();
            this.adjustPanel.setMap(this.map);
            this.adjustPanel.setMapImageSize(this.mapImageSize);
            this.adjustPanel.setFlagResource(this.flagResource);
            this.adjustPanel.setDirector(director);
            this.tabbedPane.addTab(Messages.get("label.Entity[i18n]: Empire"), this.adjustPanel);
            
            //PANEL: notices
            this.noticeManagerPanel = new MessageView();
            this.noticeManagerPanel.setFlagResource(this.flagResource);
            this.noticeManagerPanel.setMapInfo(this.map);
            this.noticeManagerPanel.setChartSize(this.mapImageSize);
            this.noticeManagerPanel.setProfiles(this.profiles);
            this.noticeManagerPanel.setDirector(director);
            this.tabbedPane.addTab(Messages.get("label.Messages[i18n]: Messages"), this.noticeManagerPanel);
            
            //PANEL: diplomacy
            this.diplomacyPanel = new DiplomacyPanel();
            this.diplomacyPanel.setFlagResource(this.flagResource);
            this.diplomacyPanel.setMap(this.map);
            this.diplomacyPanel.setMapImageSize(this.mapImageSize);
            this.diplomacyPanel.setDirector(director);
            this.tabbedPane.addTab(Messages.get("label.Diplomacy[i18n]: Diplomacy"), this.diplomacyPanel);
         }
      }
   }
   
   public void setProfiles(ProfileList profiles) {
      this.profiles = profiles;
   }
   
   public void setMap(GameState map) {
      this.map = map;
   }
   
   public void setMapImageSize(Dimension size) {
      this.mapImageSize = size;
   }
   
   public void setFlagResource(FlagResource flagResource) {
      this.flagResource = flagResource;
   }
   
   /**
    * Shown or hidden: the tabs show the game as it is now when shown.
    */
   public void setActive(boolean active) {
      // Child panels refresh only on activation; repaint happens in both cases.
      if (active == true) {
         //REFRESH VIEW
         if (this.adjustPanel != null) {
            this.adjustPanel.refresh();
         }
         if (this.noticeManagerPanel != null) {
            this.noticeManagerPanel.reset();
         }
         if (this.diplomacyPanel != null) {
            this.diplomacyPanel.setActive(active);
         }
      }
      this.repaint();
   }
   
   @Override
   protected void layoutPanel(JPanel panel) {
      // Fixed 700 wide; height is the panel height minus 50, capped at 600, centred and then
      // raised 10. Example: 1000x500 gives size 700x450 at (150, 15). Below 700 wide, px goes
      // negative and the panel overflows both sides equally.
      final int w = this.getWidth();
      final int h = this.getHeight();
      int pw = 700;
      int ph = h - 50;
      if (ph > 600) {
         ph = 600;
      }
      int px = (w - pw) / 2;
      int py = (h - ph) / 2 - 10;

      panel.setLocation(px, py);
      panel.setSize(pw, ph);
   }
}
