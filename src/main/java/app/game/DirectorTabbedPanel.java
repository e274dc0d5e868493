package app.game;

import com.jgoodies.forms.factories.CC;
import com.jgoodies.forms.layout.FormLayout;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.Timer;

/**
 * The in-game tabs: Empire, Messages and Diplomacy, and in a multiplayer game the game's Wall and
 * its Game Chat (whose title counts its lines). Map, size, flag and profile data must be set
 * before setDirector, because each tab panel receives them only when it is created.
 */
public class DirectorTabbedPanel extends Panel {
   private GameState map;
   private Dimension mapImageSize;
   
   private Director director;
   private ProfileList profiles;
   private FlagResource flagResource;
   
   JTabbedPane tabbedPane;
   private EmpirePanel empirePanel;
   private MessageView noticeManagerPanel;
   private DiplomacyPanel diplomacyPanel;
   private WallPanel wallManagerPanel;
      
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
         // the wall and the chat of an earlier director go with their tabs
         this.wallManagerPanel = null;
         this.chatPanel = null;
         this.chatTimer.stop();
         
         // A null director leaves the pane empty. setActive acts on whichever tab panels were last
         // created.
         if (director != null) {
            //PANEL: empire
            this.empirePanel = new EmpirePanel();
            this.empirePanel.setMap(this.map);
            this.empirePanel.setMapImageSize(this.mapImageSize);
            this.empirePanel.setFlagResource(this.flagResource);
            this.empirePanel.setDirector(director);
            this.tabbedPane.addTab(Messages.get("label.Entity[i18n]: Empire"), this.empirePanel);
            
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
            
            // The wall tab exists only in a multiplayer game, and so does the chat tab.
            if (App.getGameType() == GameType.MULTIPLAYER && !director.isLocal()) {
               //TAB: wall manager
               final JPanel wallPanel = new JPanel();
               wallPanel.setOpaque(true);
               wallPanel.setBackground(new Color(0x404040));
               wallPanel.setLayout(new FormLayout("0px, fill:1px:grow, 4px, 200px, 4px", "4px, fill:1px:grow, 4px"));
               this.tabbedPane.addTab(Messages.get("label.Wall[i18n]: Wall"), wallPanel);
   
               //
               this.wallManagerPanel = new WallPanel(director.getGame().getId());
               this.wallManagerPanel.addWallListener(new TabTitleListener(this, wallPanel));
               // Spanning columns 1 to 3 and rows 1 to 3 leaves column 4, the 200px column, free
               // for the rules box.
               wallPanel.add(this.wallManagerPanel, CC.xywh(1, 1, 3, 3));
               
               //
               final JPanel ruleBox = new RoundedPanel(new Color(0x27000000, true), 4, true);
               ruleBox.setLayout(new FormLayout("0px, fill:1px:grow, 0px", "0px, fill:1px:grow, 0px"));
               wallPanel.add(ruleBox, CC.xy(4, 2));
               
               HtmlTextPane ruleInfo = new HtmlTextPane();
               ruleInfo.setForeground(new Color(0x00aeef));
               ruleInfo.setOpaque(false);
               ruleInfo.setEditable(false);
               String html = Messages.get("text.GameWallRulesInfo[i18n]: <font size=\"14\"><b>Wall Rules</b></font><br>Using inappropriate language on the wall or during private messaging will get you banned from the game. Please treat all other players with respect.<br><br>Thank you!<br>examplestudio<br>");
               html = "<font face=\"SansSerif\" size=\"12\" color=\"#c0c0c0\">" + html + "</font>";
               ruleInfo.setHtmlText(html);
               ruleBox.add(ruleInfo, CC.xy(2, 2));
               
               //TAB: game chat
               final JPanel chatTab = new JPanel(new BorderLayout(0, 4));
               chatTab.setBackground(new Color(0xd8d8d8));
               this.chatPanel = new ChatPanel();
               chatTab.add(this.chatPanel, BorderLayout.CENTER);
               final JTextField chatField = new JTextField();
               chatField.addActionListener(new ActionListener() {
                  public void actionPerformed(ActionEvent e) {
                     sendChat(chatField);
                  }
               });
               chatTab.add(chatField, BorderLayout.SOUTH);
               this.tabbedPane.addTab(Messages.get("label.GameChat[i18n]: Game Chat"), chatTab);
               this.tabbedPane.setTabComponentAt(this.tabbedPane.indexOfComponent(chatTab), this.chatTitle);
               this.chatLines = 0;
               this.refreshChat();
               this.chatTimer.start();
            }
         }
         
         //REFRESH
         this.refreshWallManager();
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
   /** Back to the first tab, brought up to date for the turn. */
   public void reset() {
      if (this.tabbedPane.getTabCount() > 0) {
         this.tabbedPane.setSelectedIndex(0);
      }
      this.setActive(true);
   }

   public void setActive(boolean active) {
      // Child panels refresh only on activation; repaint happens in both cases.
      if (active == true) {
         //REFRESH VIEW
         if (this.empirePanel != null) {
            this.empirePanel.refresh();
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
   
   /**
    * Shows the wall's posts; those of the last turn time are new.
    */
   public void refreshWallManager() {
      if (this.wallManagerPanel != null) {
         // The wall shows the current date moved back by the game's turn time.
         CurrentDate date = new CurrentDate(System.currentTimeMillis() - this.director.getGame().getOptions().getDuration().getValue() * 1000L);
         this.wallManagerPanel.setLastVisit(date);
         this.wallManagerPanel.refresh();
      }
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

   /** The chat tab's title, which counts its lines. */
   final JLabel chatTitle = new JLabel(Messages.get("label.GameChat[i18n]: Game Chat"));
   private ChatPanel chatPanel;
   private int chatLines;
   /** The CountListeners of the chat's lines. */
   private final List chatListeners = new ArrayList();
   private final Timer chatTimer = new Timer(2000, new ActionListener() {
      public void actionPerformed(ActionEvent e) {
         refreshChat();
      }
   });

   /** Tells the listener how many lines the game chat has. */
   public void addChatListener(CountListener listener) {
      this.chatListeners.add(listener);
   }

   /** Shows the game chat's new lines, the user's own in their colour, and counts them. */
   void refreshChat() {
      List lines = App.getSession().getChatService().getMessages(this.director.getGame().getId(), this.chatLines);
      long user = App.getSession().getLogin().getUser().getPlayer().getId();
      for (int i = 0; i < lines.size(); i++) {
         ChatMessage line = (ChatMessage) lines.get(i);
         this.chatPanel.appendMessage(line, line.getSender() != null && line.getSender().getPlayer().getId() == user);
      }
      if (!lines.isEmpty()) {
         this.chatLines += lines.size();
         for (int i = 0; i < this.chatListeners.size(); i++) {
            ((CountListener) this.chatListeners.get(i)).countChanged(this.chatLines);
         }
      }
   }

   /** Says the field's line in the game chat; the answer to a command shows to the user alone. */
   void sendChat(final JTextField field) {
      final String line = field.getText().trim();
      final long game = this.director.getGame().getId();
      if (line.length() > 0) {
         new ServerCall(this) {
            Object call() throws Exception {
               return App.getSession().getChatService().send(game, line);
            }

            void done(Object answer) {
               field.setText("");
               if (answer != null) {
                  chatPanel.appendAnswer((TextValue) answer);
               }
               refreshChat();
            }
         }.start();
      }
   }

   @Override
   public void addNotify() {
      super.addNotify();
      if (this.chatPanel != null) {
         this.chatTimer.start();
      }
   }

   @Override
   public void removeNotify() {
      this.chatTimer.stop();
      super.removeNotify();
   }
}
