/*
 * Builds a three-tab account screen (account and profile fields, avatar editor, email notification
 * check boxes) that stacks a busy indicator, a hidden error label and a hidden tab pane in the one
 * growing cell of the root grid. Text fields share one document listener, each dropdown gets its
 * own AccountSaveListener, and all check boxes share one NotifyListener. Each tab has a save
 * button with its own action listener. The constructor's last step starts an AccountLoader holding
 * this panel and the three stacked components, so which one shows depends on visibility changes
 * made after construction.
 */
package app.game;

import com.fentador.desktop.MenuScreen;
import com.jgoodies.forms.factories.CC;
import com.jgoodies.forms.layout.FormLayout;

import java.awt.FlowLayout;
import java.awt.Font;
import java.util.logging.Logger;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.UIManager;
import javax.swing.event.DocumentListener;

/**
 * Fields are package-private, so the listener and loader classes in this package, which all
 * receive this panel, can read and set them directly.
 */
public class AccountPanel extends MenuScreen {
	
	static Logger log = Logger.getLogger("com.fentador.desktop");

	JPasswordField passwordField;
	JTextField emailField;
	JTextField locationField;
	JComboBox birthdayDayDropdown;
	JComboBox birthdayMonthDropdown;
	JComboBox birthdayYearDropdown;
	JComboBox genderDropdown;
	JTextField statementField;
	JButton accountSaveButton;

	AvatarEditor avatarEditor;
	JButton avatarSaveButton;

	JCheckBox privateMessagesNotifyCheckBox;
	JCheckBox gameStartNotifyCheckBox; 
	JCheckBox gameTurnNotifyCheckBox;
	JCheckBox systemUpdatesNotifyCheckBox;
	JCheckBox newsletterNotifyCheckBox;
	JCheckBox tourneyNotifyCheckBox;
	JCheckBox leagueNotifyCheckBox;
	JCheckBox ladderNotifyCheckBox;
	JButton settingsSaveButton;


	/**
	 * Every field is assigned before the loader starts at the end, so nothing reached through this
	 * panel is still null when loading begins.
	 */
	public AccountPanel(ContentFrame control) {
		super(control, Messages.get("title.MyAccount[i18n]: My Account"));

		final JPanel root = getContentPanel();
		// The zero-width outer columns and rows leave one growing cell at (2, 2); the indicator,
		// the error label, the tab pane and the settings panel are all added to that same cell and
		// overlap.
		root.setLayout(new FormLayout("0px, fill:1px:grow, 0px", "0px, fill:1px:grow, 0px"));

		// loading...
		com.fentador.desktop.view.look.BusyPanel loadingIndicator = new com.fentador.desktop.view.look.BusyPanel();
		// A null background makes Swing take the parent's background color, so the indicator
		// blends into the screen.
		loadingIndicator.setBackground(null);
		root.add(loadingIndicator, CC.xy(2, 2));

		// no data error?
		final JLabel error = new JLabel(Messages.get("error.NoData[i18n]: No Data"));
		error.setVerticalAlignment(JLabel.TOP);
		root.add(error, CC.xy(2, 2));
		// Starts hidden; only the busy indicator shows until the error label or the tab pane is
		// made visible.
		error.setVisible(false);

		// tabbed pane content
		final JTabbedPane tabPane = new JTabbedPane();
		tabPane.setOpaque(false);
		root.add(tabPane, CC.xy(2, 2));
		tabPane.setVisible(false);

		// 0. account panel*******************************************************
		
		final JPanel accountPanel = new JPanel();
		accountPanel.setOpaque(false);
		// Column 2 holds the bold labels, column 4 gives fields a fixed 180px, and column 6 grows
		// for notes such as "Optional"; the 30px row 7 separates the Account block from the
		// Profile block.
		accountPanel.setLayout(new FormLayout("3px, pref, 5px, 180px, 2px, fill:1px:grow, 3px", "3px, pref, 4px, pref, 2px, pref, 30px, pref, 4px, pref, 2px, pref, 2px, pref, 2px, pref, 2px, pref, 10px, pref, 3px"));
		tabPane.addTab(Messages.get("label.Account[i18n]: Account"), new TabContent(accountPanel));

		// document listener
		final DocumentListener listener = new DocumentChangeListener(this);
		
		// Account **********************************

		final JLabel accountTitle = new JLabel(Messages.get("label.Account[i18n]: Account"));
		accountTitle.setFont(accountTitle.getFont().deriveFont(14f));
		// Spans five columns (2 to 6) so the section title runs the full form width.
		accountPanel.add(accountTitle, CC.xyw(2, 2, 5));

		final JLabel passwordLabel = new JLabel(Messages.get("label.Password[i18n]: Password"));
		passwordLabel.setFont(passwordLabel.getFont().deriveFont(Font.BOLD));
		accountPanel.add(passwordLabel, CC.xy(2, 4));
		
		passwordField = new JPasswordField();
		accountPanel.add(passwordField, CC.xy(4, 4));
		
		// register listener
		passwordField.getDocument().addDocumentListener(listener);

		final JLabel emailLabel = new JLabel(Messages.get("label.Email[i18n]: Email"));
		emailLabel.setFont(emailLabel.getFont().deriveFont(Font.BOLD));
		accountPanel.add(emailLabel, CC.xy(2, 6));
		
		emailField = new JTextField();
		emailField.getDocument().addDocumentListener(listener); // register listener
		accountPanel.add(emailField, CC.xy(4, 6));
		
		final JLabel emailOptionalLabel = new JLabel(Messages.get("label.Optional[i18n]: Optional"));
		accountPanel.add(emailOptionalLabel, CC.xy(6, 6));
		
		// Profile **********************************
		
		final JLabel profileTitle = new JLabel(Messages.get("label.Profile[i18n]: Profile"));
		// The size is derived from the account title's font, so both section headings share its
		// base font at 14 points.
		profileTitle.setFont(accountTitle.getFont().deriveFont(14f));
		accountPanel.add(profileTitle, CC.xyw(2, 8, 5));
		
		final JLabel locationLabel = new JLabel(Messages.get("label.Location[i18n]: Location"));
		locationLabel.setFont(locationLabel.getFont().deriveFont(Font.BOLD));
		accountPanel.add(locationLabel, CC.xy(2, 10));
		
		locationField = new JTextField();
		locationField.getDocument().addDocumentListener(listener); // register listener
		accountPanel.add(locationField, CC.xy(4, 10));
		
		final JLabel birthdayLabel = new JLabel(Messages.get("label.Birthday[i18n]: Birthday"));
		birthdayLabel.setFont(birthdayLabel.getFont().deriveFont(Font.BOLD));
		accountPanel.add(birthdayLabel, CC.xy(2, 12));
		
		// birthday pickers
		final JPanel birthdayPickersPanel = new JPanel();
		birthdayPickersPanel.setOpaque(false);
		birthdayPickersPanel.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
		accountPanel.add(birthdayPickersPanel, CC.xyw(4, 12, 3));
		{
			// Index 0 is the localized placeholder string and indices 1 to 31 hold Integer values,
			// so a selected index equals the day number (index 15 is day 15) and index 0 means no
			// day is chosen.
			birthdayDayDropdown = new JComboBox();
			birthdayDayDropdown.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 4));
			birthdayDayDropdown.addItem(Messages.get("label.Day[i18n]: Day"));
			for (int i=0; i<31; i++) {
				birthdayDayDropdown.addItem(i+1);
			}
			// Each dropdown gets its own listener instance; an item listener sees both a
			// DESELECTED and a SELECTED event for one change of choice.
			birthdayDayDropdown.addItemListener(new AccountSaveListener(this));
			birthdayPickersPanel.add(birthdayDayDropdown);
			
			birthdayMonthDropdown = new JComboBox();
			birthdayMonthDropdown.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 4));
			birthdayMonthDropdown.addItem(Messages.get("label.Month[i18n]: Month"));
			// Same scheme as days: index 0 is the placeholder string, index k holds the Integer
			// month k for k from 1 to 12.
			for (int i=0; i<12; i++) {
				birthdayMonthDropdown.addItem(i+1);
			}
			birthdayMonthDropdown.addItemListener(new AccountSaveListener(this));
			birthdayPickersPanel.add(birthdayMonthDropdown);
			
			birthdayYearDropdown = new JComboBox();
			birthdayYearDropdown.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 4));
			birthdayYearDropdown.addItem(Messages.get("label.Year[i18n]: Year"));
			// past 200 years, counting back from the current year
		    CurrentDate date = new CurrentDate();
		    int year = date.getYear();
			// Entries run newest first: index k holds year - (k - 1), so with a year value Y index
			// 1 is Y and index 200 is Y - 199.
			for (int i=0; i<200; i++) {
				birthdayYearDropdown.addItem(year - i);
			}
			birthdayYearDropdown.addItemListener(new AccountSaveListener(this));
			birthdayPickersPanel.add(birthdayYearDropdown);
		}
		
		final JLabel genderLabel = new JLabel(Messages.get("label.Gender[i18n]: Gender"));
		genderLabel.setFont(genderLabel.getFont().deriveFont(Font.BOLD));
		accountPanel.add(genderLabel, CC.xy(2, 14));
		
		// gender pickers
		final JPanel genderPickersPanel = new JPanel();
		genderPickersPanel.setOpaque(false);
		// The fixed 100px column keeps the gender dropdown narrow instead of stretching across the
		// spanned columns.
		genderPickersPanel.setLayout(new FormLayout("0px, 100px, 0px", "0px, pref, 0px"));
		accountPanel.add(genderPickersPanel, CC.xyw(4, 14, 3));
		{
			genderDropdown = new JComboBox();
			genderDropdown.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
			// The empty string at index 0 stands for no gender chosen; index 1 is Male and index 2
			// is Female, both as localized strings.
			genderDropdown.addItem("");
			genderDropdown.addItem(Messages.get("label.Male[i18n]: Male"));
			genderDropdown.addItem(Messages.get("label.Female[i18n]: Female"));
			genderDropdown.addItemListener(new AccountSaveListener(this));
			genderPickersPanel.add(genderDropdown, CC.xy(2, 2));
		}
		
		final JLabel statementLabel = new JLabel(Messages.get("label.Statement[i18n]: Statement"));
		statementLabel.setFont(statementLabel.getFont().deriveFont(Font.BOLD));
		accountPanel.add(statementLabel, CC.xy(2, 16));

		statementField = new JTextField();
		statementField.getDocument().addDocumentListener(listener); // register listener
		// Spans columns 4 to 6 so the statement field also takes the growing column and gets more
		// width than the 180px fields.
		accountPanel.add(statementField, CC.xyw(4, 16, 3));
		
		// account buttons
		final JPanel accountButtonPanel = new JPanel();
		accountButtonPanel.setOpaque(false);
		accountButtonPanel.setLayout(new FlowLayout(FlowLayout.RIGHT, 2, 0));
		accountPanel.add(accountButtonPanel, CC.xyw(2, 20, 5));
		{
			accountSaveButton = new JButton(Messages.get("action.SaveChanges[i18n]: Save Changes"));
			// The button uses AccountSaveListener2, a different class from the AccountSaveListener
			// attached to the dropdowns.
			accountSaveButton.addActionListener(new AccountSaveListener2(this));
			accountButtonPanel.add(accountSaveButton);
		}
		
		// 1. avatar panel*************************************************
		
		final JPanel avatarPanel = new JPanel();
		avatarPanel.setOpaque(false);
		// Row 2 gives the avatar editor a fixed 175px height and row 4 holds the button bar under
		// it.
		avatarPanel.setLayout(new FormLayout("3px, fill:1px:grow, 3px", "3px, fill:175px, 2px, pref, 3px"));
		tabPane.addTab(Messages.get("label.Avatar[i18n]: Avatar"), new TabContent(avatarPanel));
		
		// UIManager.get returns null when "Avatar.layout" is unset, and the cast passes null
		// through to the editor; a value of another type makes the cast throw ClassCastException.
		avatarEditor = new AvatarEditor((AvatarLayout)UIManager.get("Avatar.layout"));
		// The listener gets this panel, so avatar edits can be reported back through the panel's
		// fields.
		avatarEditor.setChangeListener(new AvatarChangeListener(this));
		avatarPanel.add(avatarEditor, CC.xy(2, 2));
		
		// buttons
		final JPanel avatarButtonPanel = new JPanel();
		avatarButtonPanel.setOpaque(false);
		avatarButtonPanel.setLayout(new FlowLayout(FlowLayout.RIGHT, 2, 0));
		avatarPanel.add(avatarButtonPanel, CC.xy(2, 4));
		{
			avatarSaveButton = new JButton(Messages.get("action.SaveChanges[i18n]: Save Changes"));
			avatarSaveButton.addActionListener(new AvatarSaveListener(this));
			avatarButtonPanel.add(avatarSaveButton);
		}
		
		// 2. settings panel*********************************************************
		
		final JPanel settingsPanel = new JPanel();
		settingsPanel.setOpaque(false);
		settingsPanel.setLayout(new FormLayout("3px, fill:1px:grow, 3px", "3px, pref, 2px, pref, 10px, pref, 3px"));
		root.add(settingsPanel, CC.xy(2, 2));
		tabPane.addTab(Messages.get("label.Settings[i18n]: Settings"), new TabContent(settingsPanel));
		
		// Email Notifications **********************************
		
		final JLabel notificationTitle = new JLabel(Messages.get("label.EmailNotifications[i18n]: Email Notifications"));
		notificationTitle.setFont(notificationTitle.getFont().deriveFont(14f));
		settingsPanel.add(notificationTitle, CC.xy(2, 2));
		
		// notification check boxes
		{
			final JPanel notifyPanel = new JPanel();
			notifyPanel.setOpaque(false);
			// Two growing columns of four rows each; the 20px first column indents the boxes under
			// the heading and the 10px column separates the two groups.
			notifyPanel.setLayout(new FormLayout("20px, fill:1px:grow, 10px, fill:1px:grow, 0px", "0px, pref, 2px, pref, 2px, pref, 2px, pref, 0px"));
			settingsPanel.add(notifyPanel, CC.xy(2, 4));
			
			// One instance is registered on all eight check boxes.
			final NotifyListener notifyListener = new NotifyListener(this);
			
			privateMessagesNotifyCheckBox = new JCheckBox(Messages.get("label.PrivateMessages[i18n]: Private Messages"));
			privateMessagesNotifyCheckBox.addItemListener(notifyListener);
			notifyPanel.add(privateMessagesNotifyCheckBox, CC.xy(2, 2));
			
			gameStartNotifyCheckBox = new JCheckBox(Messages.get("label.GameStart[i18n]: Game Start"));
			gameStartNotifyCheckBox.addItemListener(notifyListener);
			notifyPanel.add(gameStartNotifyCheckBox, CC.xy(2, 4));
			
			gameTurnNotifyCheckBox = new JCheckBox(Messages.get("label.GameTurn[i18n]: Game Turn"));
			gameTurnNotifyCheckBox.addItemListener(notifyListener);
			notifyPanel.add(gameTurnNotifyCheckBox, CC.xy(2, 6));
			
			systemUpdatesNotifyCheckBox = new JCheckBox(Messages.get("label.SystemUpdates[i18n]: System Updates"));
			systemUpdatesNotifyCheckBox.addItemListener(notifyListener);
			notifyPanel.add(systemUpdatesNotifyCheckBox, CC.xy(2, 8));
			
			newsletterNotifyCheckBox = new JCheckBox(Messages.get("label.Newsletter[i18n]: Newsletter"));
			newsletterNotifyCheckBox.addItemListener(notifyListener);
			// The second group fills column 4 from the top row, beside the first four boxes.
			notifyPanel.add(newsletterNotifyCheckBox, CC.xy(4, 2));
			
			tourneyNotifyCheckBox = new JCheckBox(Messages.get("label.TourneyNews[i18n]: Tourney News"));
			tourneyNotifyCheckBox.addItemListener(notifyListener);
			notifyPanel.add(tourneyNotifyCheckBox, CC.xy(4, 4));
			
			leagueNotifyCheckBox = new JCheckBox(Messages.get("label.LeagueNews[i18n]: League News"));
			leagueNotifyCheckBox.addItemListener(notifyListener);
			notifyPanel.add(leagueNotifyCheckBox, CC.xy(4, 6));
			
			ladderNotifyCheckBox = new JCheckBox(Messages.get("label.LadderNews[i18n]: Ladder News"));
			ladderNotifyCheckBox.addItemListener(notifyListener);
			notifyPanel.add(ladderNotifyCheckBox, CC.xy(4, 8));

			// settings buttons
			final JPanel settingsButtonPanel = new JPanel();
			settingsButtonPanel.setOpaque(false);
			settingsButtonPanel.setLayout(new FlowLayout(FlowLayout.RIGHT, 2, 0));
			// The button bar goes in row 6 of the settings panel, below the check box grid,
			// although it is built inside the check box block.
			settingsPanel.add(settingsButtonPanel, CC.xy(2, 6));
			{
				settingsSaveButton = new JButton(Messages.get("action.SaveChanges[i18n]: Save Changes"));
				settingsSaveButton.addActionListener(new SettingsSaveListener(this));
				settingsButtonPanel.add(settingsSaveButton);
			}
		}

		// Load account & avatar data
		AccountLoader loader = new AccountLoader(this, loadingIndicator, error, tabPane);
	    loader.start();
	}

}
