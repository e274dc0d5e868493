package app.game;

import com.jgoodies.forms.factories.CC;
import com.jgoodies.forms.layout.FormLayout;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Image;

import javax.swing.JPanel;
import javax.swing.JTabbedPane;

/**
 * Tabs depend on the director's access rights. Map, image, size, flag and profile data must be set
 * before setDirector, because each tab panel receives them only when it is created.
 */
public class DirectorTabbedPanel extends Panel {
   private GameState map;
   private Image mapImage;
   private Dimension mapImageSize;
   
   private Director director;
   private Profiles profiles;
   private FlagResource flagResource;
   
   JTabbedPane tabbedPane;
   private EmpirePanel adjustPanel;
   private MessageView noticeManagerPanel;
   private DiplomacyPanel diplomacyPanel;
   private WallManagerPanel wallManagerPanel;
      
   public DirectorTabbedPanel() {
      //LAYOUT
      JPanel root = this.getRootPanel();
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
         // reset, and setActive and refreshWallManager act on whichever panels were last created.
         if (director != null) {
            if (director.getRights().getAccess().isEmpireHidden() == false) {
               //PANEL: empire
               this.adjustPanel = new EmpirePanel();
               this.adjustPanel.setMap(this.map);
               this.adjustPanel.setMapImageSize(this.mapImageSize);
               this.adjustPanel.setMapImage(this.mapImage);
               this.adjustPanel.setDirector(director);
               this.tabbedPane.addTab(Messages.get("label.Entity[i18n]: Empire"), this.adjustPanel);
            }
            
            if (director.getRights().getAccess().isMessagesHidden() == false) {
               //PANEL: notices
               this.noticeManagerPanel = new MessageView();
               this.noticeManagerPanel.setFlagResource(this.flagResource);
               this.noticeManagerPanel.setMapInfo(this.map);
               this.noticeManagerPanel.setChartSize(this.mapImageSize);
               this.noticeManagerPanel.setChartImage(this.mapImage);
               this.noticeManagerPanel.setProfiles(this.profiles);
               this.noticeManagerPanel.setDirector(director);
               this.tabbedPane.addTab(Messages.get("label.Messages[i18n]: Messages"), this.noticeManagerPanel);
            }
            
            if (director.getRights().getAccess().isDiplomacyHidden() == false) {
               //PANEL: diplomacy
               this.diplomacyPanel = new DiplomacyPanel();
               this.diplomacyPanel.setFlagResource(this.flagResource);
               this.diplomacyPanel.setProfiles(this.profiles);
               this.diplomacyPanel.setMap(this.map);
               this.diplomacyPanel.setMapImageSize(this.mapImageSize);
               this.diplomacyPanel.setMapImage(this.mapImage);
               this.diplomacyPanel.setDirector(director);
               this.tabbedPane.addTab(Messages.get("label.Diplomacy[i18n]: Diplomacy"), this.diplomacyPanel);
            }
            
            // The wall tab exists only in multiplayer and is tied to the same messages-hidden
            // right as the Messages tab.
            if (GameVars.getGameType() == GameType.MULTIPLAYER && director.getRights().getAccess().isMessagesHidden() == false) {
               //TAB: wall manager
               final JPanel wallPanel = new JPanel();
               wallPanel.setOpaque(true);
               wallPanel.setBackground(new Color(0x404040));
               wallPanel.setLayout(new FormLayout("0px, fill:1px:grow, 4px, 200px, 4px", "4px, fill:1px:grow, 4px"));
               this.tabbedPane.addTab(Messages.get("label.Wall[i18n]: Wall"), wallPanel);
   
               //
               this.wallManagerPanel = new WallManagerPanel(director.getEntity());
               this.wallManagerPanel.setTitleListener(new TabTitleListener(this, wallPanel));
               // Spanning columns 1 to 3 and rows 1 to 3 leaves column 4, the 200px column, free
               // for the rules box.
               wallPanel.add(this.wallManagerPanel, CC.xywh(1, 1, 3, 3));
               
               //
               final JPanel ruleBox = new RoundedPanel(new Color(0x27000000, true), 4, true);
               ruleBox.setLayout(new FormLayout("0px, fill:1px:grow, 0px", "0px, fill:1px:grow, 0px"));
               wallPanel.add(ruleBox, CC.xy(4, 2));
               
               HtmlTextPane ruleInfo = new HtmlTextPane();
               ruleInfo.setTextColor(new Color(0x00aeef));
               ruleInfo.setOpaque(false);
               ruleInfo.setEditable(false);
               String html = Messages.get("text.GameWallRulesInfo[i18n]: <font size=\"14\"><b>Wall Rules</b></font><br>Using inappropriate language on the wall or during private messaging will get you banned from the game. Please treat all other players with respect.<br><br>Thank you!<br>examplestudio<br>");
               html = "<font face=\"SansSerif\" size=\"12\" color=\"#c0c0c0\">" + html + "</font>";
               ruleInfo.setHtmlText(html);
               ruleBox.add(ruleInfo, CC.xy(2, 2));
            }
         }
         
         //REFRESH
         this.refreshWallManager();
      }
   }
   
   public void setProfiles(Profiles profiles) {
      this.profiles = profiles;
   }
   
   public void setMap(GameState map) {
      this.map = map;
   }
   
   public void setMapImage(Image image) {
      this.mapImage = image;
   }
   
   public void setMapImageSize(Dimension size) {
      this.mapImageSize = size;
   }
   
   public void setFlagResource(FlagResource flagResource) {
      this.flagResource = flagResource;
   }
   
   /**
    * Requires a director to have been set. Only three tabs count; the wall tab also needs messages
    * visible, so it cannot be the only tab.
    */
   public boolean hasAvailableTabs() {
      boolean empireHidden = this.director.getRights().getAccess().isEmpireHidden();
      boolean messagesHidden = this.director.getRights().getAccess().isMessagesHidden();
      boolean diplomacyHidden = this.director.getRights().getAccess().isDiplomacyHidden();
      return (empireHidden == false || messagesHidden == false || diplomacyHidden == false);
   }

   @Override
   public void setActive(boolean active) {
      super.setActive(active);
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
   
   public void refreshWallManager() {
      if (this.wallManagerPanel != null) {
         // The wall shows the current date moved back by the offset taken from the director's
         // entity rules.
         CurrentDate date = new CurrentDate();
         int offset = FilterKey.getOffset(this.director.getEntityRules());
         date.setOffset(-offset);
         this.wallManagerPanel.setDate(date);
         this.wallManagerPanel.refresh();
      }
   }
   
   @Override
   protected void layoutChildPanel(JPanel panel) {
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
