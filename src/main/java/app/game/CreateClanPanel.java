/*
 * Builds the menu screen where a player sets up a new clan, with two tabs. The Clan tab collects a
 * name, a logo and a one-line statement. Its Create button passes those input components and the
 * screen to CreateClanListener. The Help tab shows the static help text, which can also be fetched
 * without an instance.
 */
package app.game;

import com.fentador.desktop.MenuScreen;
import com.fentador.desktop.StandardScreen;
import com.jgoodies.forms.factories.CC;
import com.jgoodies.forms.layout.FormLayout;

import java.awt.FlowLayout;
import java.awt.Font;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.ScrollPaneConstants;

public class CreateClanPanel extends MenuScreen {
	
	public CreateClanPanel(StandardScreen frame) {
		super(frame, Messages.translate("label.CreateANewClan[i18n]: Create a New Clan"));
		// set up GUI
		JPanel panel = getContentPanel();
		// The zero-width outer tracks and the growing middle track let the tabbed pane at cell (2,
		// 2) fill the whole content panel.
		panel.setLayout(new FormLayout(
				"0px, fill:1px:grow, 0px",
				"0px, fill:1px:grow, 0px"));
		JTabbedPane tabs = new JTabbedPane();
		tabs.setOpaque(false);
		panel.add(tabs, CC.xy(2, 2));
		
		// create clan page
		{
			JPanel pageClan = new JPanel();
			pageClan.setOpaque(false);
			// Rows two and four hold the header and the form, with 5px margins and an 8px gap
			// between them.
			pageClan.setLayout(new FormLayout(
					"5px, fill:1px:grow, 5px",
					"5px, pref, 8px, pref, 5px"));
			JScrollPane scrollPane = new JScrollPane(pageClan);
			scrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
			// The tab holds pageClan wrapped in TabContent; the scroll pane built above is not
			// what gets added.
			tabs.addTab(Messages.translate("label.Clan[i18n]: Clan"), new TabContent(pageClan));
			// header
			HtmlTextPane header = new HtmlTextPane();
			header.setOpaque(false);
			// The translated text is wrapped in a font tag so the HTML pane renders it in
			// SansSerif size 12.
			header.setHtmlText("<font face=\"SansSerif\" size=\"12\">"+Messages.translate("text.ClanCreationInformation[i18n]: Fill out the information below to start a new clan. Please note that the <b>clan name cannot be changed</b>. Choose wisely!")+"</font>");
			pageClan.add(header, CC.xy(2, 2));
			
			JPanel centerPanel = new JPanel();
			centerPanel.setOpaque(false);
			// Column 2 holds the bold labels and column 4 is a fixed 180px. Column 6 takes the
			// remaining width, so the name field stays at 180px. Fields placed with xyw(4, row, 3)
			// cover columns 4 to 6 and stretch.
			centerPanel.setLayout(new FormLayout(
					"0px, pref, 5px, 180px, 2px, fill:1px:grow, 0px",
					"0px, pref, 2px, pref, 2px, pref, 10px, pref, 0px"));
			pageClan.add(centerPanel, CC.xy(2, 4));
				
			// name
			JLabel labelName = new JLabel(Messages.translate("label.ClanName[i18n]: Clan Name"));
			labelName.setFont(labelName.getFont().deriveFont(Font.BOLD));
			centerPanel.add(labelName, CC.xy(2, 2));
			JTextField textName = new JTextField();
			// The name field sits only in the 180px column 4, unlike the logo and statement rows,
			// which span columns 4 to 6.
			centerPanel.add(textName, CC.xy(4, 2));
			
			// image
			JLabel labelImage = new JLabel(Messages.translate("label.ClanLogo[i18n]: Clan Logo"));
			labelImage.setFont(labelImage.getFont().deriveFont(Font.BOLD));
			labelImage.setVerticalAlignment(JLabel.TOP);
			centerPanel.add(labelImage, CC.xy(2, 4));
			JPanel panelImage = new JPanel();
			panelImage.setOpaque(false);
			// A 22px square cell for the clickable logo preview, then a 2px gap and the hint label
			// at its preferred width.
			panelImage.setLayout(new FormLayout(
					"0px, fill:22px, 2px, pref, 0px",
					"0px, fill:22px, 0px"));
			centerPanel.add(panelImage, CC.xyw(4, 4, 3));
			final ImageField pictureLabel = new ImageField();
			// Clicks on the preview go to ImageSelectListener, which receives this screen and the
			// field it should fill.
			pictureLabel.addMouseListener(new ImageSelectListener(this, pictureLabel));
			panelImage.add(pictureLabel, CC.xy(2, 2));
			panelImage.add(new JLabel(Messages.translate("text.ClickToSelect[i18n]: Click to select image.")), CC.xy(4, 2));
			
			// description
			JLabel labelDescription = new JLabel(Messages.translate("label.Statement[i18n]: Statement"));
			labelDescription.setFont(labelDescription.getFont().deriveFont(Font.BOLD));
			centerPanel.add(labelDescription, CC.xy(2, 6));
			JTextField textDescription = new JTextField();
			centerPanel.add(textDescription, CC.xyw(4, 6, 3));
			
			// bottom bar
			JPanel bottomPanel = new JPanel();
			bottomPanel.setOpaque(false);
			bottomPanel.setLayout(new FlowLayout(FlowLayout.RIGHT, 2, 0));
			// The bar spans columns 2 to 6 across the full form width, and its right-aligned
			// FlowLayout pushes the button to the right edge.
			centerPanel.add(bottomPanel, CC.xyw(2, 8, 5));
			final JButton createButton = new JButton(Messages.translate("action.Create[i18n]: Create"));
			// The listener gets the name field, logo field, statement field and the frame, so it
			// can act on their contents when the button is pressed.
			createButton.addActionListener(new CreateClanListener(this, textName, pictureLabel, textDescription, frame));
			bottomPanel.add(createButton);
		}
		
		// help page
		{
			JPanel pageHelp = new JPanel();
			pageHelp.setOpaque(false);
			pageHelp.setLayout(new FormLayout(
					"3px, fill:1px:grow, 3px",
					"3px, pref, 3px"));
			// The help page has no scroll pane and uses only 3px margins around a single
			// preferred-height row.
			tabs.addTab(Messages.translate("label.Help[i18n]: Help"), new TabContent(pageHelp));
			
			HtmlTextPane helpText = new HtmlTextPane();
			helpText.setOpaque(false);
			helpText.setEditable(false);
			// The help body is shown read-only, wrapped in a SansSerif size-12 font tag with a
			// dark grey colour.
			helpText.setHtmlText("<font size=\"12\" face=\"SansSerif\" color=\"#303030\">"+getHelpText()+"</font>");
			pageHelp.add(helpText, CC.xy(2, 2));
		}
	}
	
	/**
	 * Static, so the same translated help text can be fetched without building the screen.
	 */
	public static String getHelpText() {
		return Messages.translate("text.ClanCreateHelp[i18n]: Please note, inappropriate clan names, logos, descriptions and the like will get your clan and yoru account banned. Refrain from using racist, sexist and vulgar terms and imagery. Thank you.<br><br><b>Clan Name</b><br>The name of your clan. Cannot be changed once the clan is created!<br><br><b>Clan Logo</b><br>A picture in the format 64x64 pixels representing your clan. The picture can be transparent. Supported formats include PNG, GIF or JPG.<br><br><b>Statement</b><br>Make this a one sentence description of your clan. For example: \"Our clan is all about Unicorns and Rainbows.\".<br>");
	}
}
