/*
 * Builds the main menu screen: a fixed set of buttons, a content area chosen by game type and
 * licence state, and an intro tune. In standalone mode the content is a welcome text above either
 * an upgrade notice or licence details, with an online promotion added after enough launches.
 * Otherwise it is a News tab and a Wall tab, above either a renewal notice or the subscription
 * expiry date. startTutorial and playGame hand control to the StartScreen state and call stopMusic
 * before they do. A static flag lets at most one instance per class load start the intro tune.
 */
package app.game;

import com.fentador.desktop.MenuScreen;
import com.fentador.desktop.view.look.Dialogs;
import com.jgoodies.forms.factories.CC;
import com.jgoodies.forms.layout.FormLayout;
import com.elvovex.lib.base.gui.swing.image.ImageLoader;

import java.awt.Color;
import java.io.File;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;

import game.StartScreen;

public class DashboardPanel extends MenuScreen {
    /**
     * Shared by all instances; in this class it only records errors raised while starting the
     * tutorial.
     */
    private static Logger logger;
    StartScreen state;
    /**
     * Set only on the instance that started the intro tune, and null on every other instance;
     * stopMusic clears it again.
     */
    private PlaylistPlayer musicPlayer;
    
    /**
     * Static, so the intro plays once per class load even when the dashboard is rebuilt; nothing
     * here sets it back to false.
     */
    private static boolean introMusicStarted;

    static {
        DashboardPanel.logger = Logger.getLogger("com.fentador.desktop");
        DashboardPanel.introMusicStarted = false;
    }

    public DashboardPanel(StartScreen state) {
        super(state, Messages.get("title.Dashboard[i18n]: Dashboard"));
        this.musicPlayer = null;
        this.state = state;
        this.addButton(Messages.get("action.Tutorial[i18n]: Tutorial"), new TutorialAction(this), Messages.get("text.TutorialInfo[i18n]: Play the tutorial game to get an introducation to game-play functionality."), true);
        this.addButton(Messages.get("action.Games[i18n]: Games"), new GamesAction(this), Messages.get("text.MyGamesInfo[i18n]: Yes, that\'s the place you want to be."), true);
        // The Account button is added only in multiplayer; every other game type skips it.
        if(App.getGameType() == GameType.MULTIPLAYER) {
            this.addTextButton(Messages.get("label.Account[i18n]: Account"), new AccountAction(this, state), Messages.get("text.MyAccountInfo[i18n]: View and edit your account information."));
        }

        this.addTextButton(Messages.get("action.MapManager[i18n]: Map Manager"), new MapManagerAction(this, state), Messages.get("text.MapManagerInfo[i18n]: Open the map manager to update the list of installed maps."));
        this.addTextButton(Messages.get("action.Manual[i18n]: Manual"), new ManualAction(this, state), Messages.get("text.ManualInfo[i18n]: Displays the game manual."));
        this.addIconButton(ImageLoader.load("jar:conf/image/gui/button_icon_settings.png"), new SettingsAction(this, state), Messages.get("text.SettingsInfo[i18n]: Change the application settings."));
        this.addIconButton(ImageLoader.load("jar:conf/image/gui/button_icon_credits.png"), new CreditsAction(this, state), Messages.get("text.CreditsInfo[i18n]: Who\'s responsible for Age of Conquest?"));
        this.addButtonListener(new ButtonListener(this));
        JPanel panel = this.getContentPanel();
        if(App.getGameType() == GameType.STANDALONE) {
            // Column 2 grows between 0 px edges. Row 2 grows and row 4 takes its preferred height
            // after a 2 px gap, so CC.xy(2, 2) gets the welcome text and CC.xy(2, 4) gets the
            // notice below it.
            panel.setLayout(new FormLayout("0px, fill:1px:grow, 0px", "0px, fill:1px:grow, 2px, pref, 0px"));
            HtmlTextPane welcomePane = new HtmlTextPane();
            welcomePane.setOpaque(false);
            welcomePane.setHtmlText(Messages.get("text.DashboardTextForStandalone[i18n]: Welcome to <b>Age of Conquest III</b>. Age of Conquest is a medieval risk-like turn-based strategy game where you take the reins of a budding empire and struggle against fellow empires for control of the world.<br><br>If this is your first time playing, please try out the <b>Tutorial</b> and read the <b>Manual</b>."));
            // The true argument makes the int's top byte count as alpha instead of the colour
            // being forced opaque.
            Color overlayColor = new Color(822083583, true);
            panel.add(new TextOverlayPanel(this, welcomePane, overlayColor), CC.xy(2, 2));
            // An unlicensed copy gets the upgrade notice; a licensed one gets licence details
            // instead.
            if(App.isUnlicensed()) {
                JPanel upgradePanel = new RoundedPanel();
                upgradePanel.setOpaque(false);
                // The text spans rows 2 to 4 of the growing column via xywh(2, 2, 1, 3), while the
                // icon sits in column 4 at its preferred size, level with row 2.
                upgradePanel.setLayout(new FormLayout("5px, fill:1px:grow, 2px, pref, 5px", "5px, pref, 0px, fill:1px:grow, 5px"));
                panel.add(upgradePanel, CC.xy(2, 4));
                HtmlTextPane upgradePane = new HtmlTextPane();
                upgradePane.setOpaque(false);
                upgradePane.setHtmlText("<font face=\"SansSerif\" size=\"12\"><b>" + Messages.get("title.UpgradeToFullVersion[i18n]: Upgrade to Full Version") + "</b><br>" + Messages.get("text.UpgradeToFullVersion[i18n]: Please support the developer and upgrade to the the full version. Purchase from ") + "<a href=\"" + App.getLicense().getPurchaseUrl() + "\">" + App.getLicense().getVendorName() + "</a>.<br>" + "<br>" + "<b>" + Messages.get("title.FullVersionBenfits[i18n]: Full Version Benefits") + "</b><br>" + "<font size=\"10\">" + Messages.get("text.FullVersionBenfits[i18n]: &nbsp;\u2022 Hundreds of empires to choose from.<br>&nbsp;\u2022 Multiple maps and scenarios including World, North America, Asia and more.<br>&nbsp;\u2022 Scenarios ranging from ancient to modern times. <br>&nbsp;\u2022 Random game and god mode options.<br>&nbsp;\u2022 Management of population, economy, income and speding.<br>&nbsp;\u2022 Diplomacy including alliances, peace treaties, cease-fires and vassallage.") + "</font>" + "</font>");
                upgradePanel.add(upgradePane, CC.xywh(2, 2, 1, 3));
                upgradePanel.add(new JLabel(new ImageIcon(ImageLoader.load("jar:conf/image/gui/upgrade_icon.png"))), CC.xy(4, 2));
            }
            else {
                JPanel infoPanel = new JPanel();
                infoPanel.setOpaque(false);
                // The licence panel goes in row 2; row 4 receives the online panel only when the
                // condition below holds, and otherwise stays empty.
                infoPanel.setLayout(new FormLayout("0px, fill:1px:grow, 0px", "0px, pref, 2px, pref, 0px"));
                panel.add(infoPanel, CC.xy(2, 4));
                JPanel licensePanel = new RoundedPanel();
                licensePanel.setOpaque(false);
                licensePanel.setLayout(new FormLayout("5px, fill:1px:grow, 5px", "5px, pref, 5px"));
                infoPanel.add(licensePanel, CC.xy(2, 2));
                HtmlTextPane licensePane = new HtmlTextPane();
                licensePane.setOpaque(false);
                // A personal licence names its owner; any other licence names the vendor it came
                // through.
                if((App.getLicense() instanceof PersonalLicense)) {
                    PersonalLicense license = (PersonalLicense) App.getLicense();
                    licensePane.setHtmlText("<font face=\"SansSerif\" size=\"12\">" + Messages.get("text.LicensedFor[i18n]: Licensed for: ") + "<b>" + license.getOwner().getName() + "</b>." + "</font>");
                }
                else {
                    licensePane.setHtmlText("<font face=\"SansSerif\" size=\"12\">" + Messages.get("text.LicensedThrough[i18n]: Licensed through: ") + App.getLicense().getVendorName() + "." + "</font>");
                }

                licensePanel.add(licensePane, CC.xy(2, 2));
                CurrentDate today = new CurrentDate();
                // The online promotion needs both conditions: at least 13 recorded launches and a
                // current date later than a fixed cutoff.
                if((UsageStats.getLaunchCount() >= 13) && (today.isAfter(CurrentDate.of(2010, 12, 20)))) {
                    JPanel onlinePanel = new RoundedPanel();
                    onlinePanel.setOpaque(false);
                    onlinePanel.setLayout(new FormLayout("5px, fill:1px:grow, 2px, pref, 5px", "5px, pref, 0px, fill:1px:grow, 5px"));
                    infoPanel.add(onlinePanel, CC.xy(2, 4));
                    HtmlTextPane onlinePane = new HtmlTextPane();
                    onlinePane.setOpaque(false);
                    onlinePane.setHtmlText("<font face=\"SansSerif\" size=\"12\">" + "<b>" + Messages.get("title.CompeteOnline[i18n]: Compete Online?") + "</b><br>" + Messages.get("text.CompeteOnline[i18n]: Tired beating the AI? Then, try our ONLINE version to compete in games supporting 80 and more players. Includes an ELO-based rating and ranking system. Available on multiple platforms including PC, Macintosh, Linux and Android.<br><br>For download and information visit our web site: <a href=\"http://www.strategy-game.example\">http://www.strategy-game.example</a>") + "</font>");
                    onlinePanel.add(onlinePane, CC.xywh(2, 2, 1, 3));
                    onlinePanel.add(new JLabel(new ImageIcon(ImageLoader.load("jar:conf/image/gui/upgrade_icon.png"))), CC.xy(4, 2));
                }

            }
        }
        else {
            // Uses the same outer grid as the standalone branch: the tabs fill row 2 and the
            // licence panel takes row 4.
            panel.setLayout(new FormLayout("0px, fill:1px:grow, 0px", "0px, fill:1px:grow, 2px, pref, 0px"));
            JTabbedPane tabbedPane = new JTabbedPane();
            tabbedPane.setOpaque(false);
            panel.add(tabbedPane, CC.xy(2, 2));
            HtmlTextPane newsPane = new HtmlTextPane();
            newsPane.setOpaque(false);
            newsPane.setHtmlText("<u>" + Messages.get("label.LatestNews[i18n]: Latest News") + "</u><br>");
            ItemList news = App.getNews();
            int i;
            // Each call to setHtmlText adds to the pane's text, so every news item follows the heading.
            for(i = 0; i < news.size(); ++i) {
                NewsItem item = (NewsItem) news.get(i);
                newsPane.setHtmlText("<b>" + item.getDate().format("MMM d, yyyy") + "</b>. " + item.getText() + "<br>");
            }

            // Puts the caret back at the start, so the scroll pane opens on the heading rather
            // than on the last news item.
            newsPane.setCaretPosition(0);
            tabbedPane.addTab(Messages.get("label.News[i18n]: News"), new NewsScrollPane(newsPane));
            WallPanel wallPanel = new WallPanel(App.getSession().getWall().getId());
            wallPanel.addWallListener(new WallTabListener(this, tabbedPane, wallPanel));
            tabbedPane.addTab(Messages.get("label.Wall[i18n]: Wall"), wallPanel);
            // The stored visit time is read before it is overwritten with now, so the wall panel
            // gets the earlier visit rather than this one; swapping the two lines would lose it.
            wallPanel.setLastVisit(NotificationSettings.getLastWallVisit());
            NotificationSettings.setLastWallVisit(new CurrentDate());
            NotificationSettings.save();
            wallPanel.refresh();
            // When unlicensed, a renewal notice with prices replaces the expiry line.
            if(App.isUnlicensed()) {
                JPanel renewPanel = new RoundedPanel();
                renewPanel.setOpaque(false);
                renewPanel.setLayout(new FormLayout("5px, fill:1px:grow, 2px, pref, 5px", "5px, pref, 0px, fill:1px:grow, 5px"));
                panel.add(renewPanel, CC.xy(2, 4));
                // The buyer parameter carries the login name when the user is logged in and is
                // empty otherwise.
                String renewUrl = "http://www.strategy-game.example/renew.html?buyer=" + (App.getSession().getLogin().isLoggedIn() ? App.getSession().getLogin().getName() : "");
                HtmlTextPane renewPane = new HtmlTextPane();
                renewPane.setOpaque(false);
                renewPane.setHtmlText("<font face=\"SansSerif\" size=\"12\">" + "<b>" + Messages.get("title.SubscriptionExpired[i18n]: Subscription Expired") + "</b><br>" + Messages.get("text.SubscriptionExpiredLong[i18n]: Please support the developer and obtain a subscription for Age of Conquest ONLINE. Purchase from: ") + "<a href=\"" + renewUrl + "\">" + App.getLicense().getVendorName() + "</a>.<br>" + "<br>" + "<b>" + Messages.get("label.SubscriptionCost[i18n]: Subscription Cost") + "</b><br>" + "&nbsp;\u2022&nbsp;6 Months for US $13.75<br>" + "&nbsp;\u2022&nbsp;12 Months for US $19.99<br>" + "<font size=\"10\">" + "The subscription gives you access to all the game features. The subscription is valid " + "on PC, Macintosh, Linux and Android. The subscription is a one time payment (non re-occuring). Refund Policy: simply " + "<a href=\"mailto:contact@strategy-game.example?subject=Sales/Customer Service\">contact us</a> and we will give you a full refund. " + "Please use the free trial period to evaluate the game before purchase. Thanks." + "</font>" + "</font>");
                renewPanel.add(renewPane, CC.xywh(2, 2, 1, 3));
                renewPanel.add(new JLabel(new ImageIcon(ImageLoader.load("jar:conf/image/gui/upgrade_icon.png"))), CC.xy(4, 2));
            }
            else {
                JPanel subscriptionPanel = new RoundedPanel();
                subscriptionPanel.setOpaque(false);
                subscriptionPanel.setLayout(new FormLayout("5px, fill:1px:grow, 5px", "5px, pref, 5px"));
                panel.add(subscriptionPanel, CC.xy(2, 4));
                HtmlTextPane subscriptionPane = new HtmlTextPane();
                subscriptionPane.setOpaque(false);
                // Messages.format puts the licence expiry date, written as month, day and year,
                // into {0}.
                subscriptionPane.setHtmlText("<font face=\"SansSerif\" size=\"12\">" + Messages.format("text.SubscriptionValidUntil[i18n]: Subscription valid until <b>{0}</b>.", App.getLicense().getExpiryDate().format("MMM d, yyyy")) + "</font>");
                subscriptionPanel.add(subscriptionPane, CC.xy(2, 2));
            }

        }

        // Music starts only if it is enabled in the settings and no earlier dashboard has already
        // started it.
        if((NotificationSettings.isMusicEnabled()) && !DashboardPanel.introMusicStarted) {
            // The flag is set before the load, so the tune isn't tried again even if loading or
            // playing fails.
            DashboardPanel.introMusicStarted = true;
            this.musicPlayer = PlaylistPlayer.load("jar:conf/sound/music_intro_song.mid");
            this.musicPlayer.play();
        }
    }

    /**
     * Builds and opens the tutorial game on map 7 from library 1, using setup index 2 and player
     * entity 10. An exception is logged and shown as an error.
     */
    final void startTutorial() {
        try {
            // The tutorial flag is saved first, so it stays set even if loading or starting the
            // game fails below.
            NotificationSettings.setTutorialStarted(true);
            NotificationSettings.save();
            long mapId = 7L;
            MapLibrary library = App.getMapLibrary(1L);
            // A missing map is reported with a message instead of an exception; a null from
            // findMap is the only check made.
            if(library.findMap(mapId) != null) {
                File mapFile = library.getMapFile(mapId);
                GameState map = new GameFile(mapFile).load();
                Game game = map.createGame(mapId, map.getScenarioList().get(2));
                // The name carries the current date and time to the second, which tells one
                // tutorial run from another.
                game.setName("Tutorial (" + new CurrentDate().format("MMM d, yyyy HH:mm:ss") + ")");
                game.getOptions().setTutorialMode(true);
                game.getOptions().setAssistMode(true);
                game.getOptions().setTutorialHints(true);
                GameSetup.assignPlayer(game, game.getEntities().get(10), Difficulty.EASY);
                GameRegistry games = App.getGameRegistry();
                // The game is registered first and then found again by its id, so the handle that
                // is opened refers to the registered entry.
                games.register(game.getId(), game);
                GameHandle handle = games.open(games.find(game.getId()));
                handle.start();
                // The tutorial count rises only after handle.start returns, so a failed attempt
                // isn't counted.
                UsageStats.setTutorialCount(UsageStats.getTutorialCount() + 1);
                UsageStats.save();
                // Music stops before the screen switches, so the intro doesn't keep playing during
                // the game.
                this.stopMusic();
                this.state.openGame(handle);
            }
            else {
                Dialogs.showError(this, Messages.get("error.TutorialMapMissing[i18n]: The tutorial map is missing. Please re-download and install it via map manager."));
            }
        }
        catch(Exception e) {
            DashboardPanel.logger.log(Level.SEVERE, "Activity error.", e);
            Dialogs.showError(this, Messages.get("error.TutorialNotStarted[i18n]: The tutorial could not be started."));
        }
    }

    /**
     * Multiplayer needs a login. Without one, the account wizard opens with AccountSetupListener
     * as its callback and the music keeps playing. With a login, or in any other game type, the
     * music stops and the matching game list opens.
     */
    final void playGame() {
        if(App.getGameType() == GameType.MULTIPLAYER) {
            if(!App.getSession().getLogin().isLoggedIn()) {
                WizardHost wizard = new WizardHost(this);
                wizard.setCallback(new AccountSetupListener(this));
                wizard.setVisible(true);
            }
            else {
                this.stopMusic();
                this.state.showOnlineGames();
            }
        }
        else {
            this.stopMusic();
            this.state.showLocalGames();
        }
    }

    /**
     * Only stops a tune this instance started; a second call does nothing because the field has
     * been cleared.
     */
    final void stopMusic() {
        if(this.musicPlayer != null) {
            this.musicPlayer.stop();
            this.musicPlayer = null;
        }
    }
}
