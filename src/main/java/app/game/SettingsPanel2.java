/*
 * Lays out the settings content in a JGoodies form, with labels in column 2 and controls in column
 * 4, one row each for display mode, options, notifications, links and translation. A picked
 * display mode comes back through onResolution and is applied to the main window. The check box
 * and the forum and translate buttons pass their events to listeners built with this panel.
 */
package app.game;

import java.awt.Dimension;
import java.awt.Window;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import com.fentador.desktop.MainFrame;
import com.fentador.desktop.MenuScreen;
import com.fentador.desktop.StandardScreen;
import com.jgoodies.forms.factories.CC;
import com.jgoodies.forms.layout.FormLayout;

/**
 * The panel of the settings screen: the display mode, the options, the notifications, the links
 * and the help to translate the game.
 */
public class SettingsPanel2 extends MenuScreen implements ResolutionListener {

	private final LinksPanel links = new LinksPanel();

	public SettingsPanel2(StandardScreen owner) {
		super(owner, Messages.get(SettingsScreen.TITLE));
		JPanel content = getContentPanel();
		// The columns are a 20px margin, the labels, a 10px gap, the controls and a growing
		// filler. Content sits on rows 2, 4, 6, 8 and 10, with the options and notifications rows
		// only 2px apart.
		content.setLayout(new FormLayout("20px, pref, 10px, pref, fill:1px:grow",
				"20px, pref, 12px, pref, 2px, pref, 12px, pref, 12px, pref"));

		content.add(new JLabel(Messages.get("label.DisplayMode[i18n]: Display Mode")), CC.xy(2, 2));
		ResolutionPanel resolutionPanel = new ResolutionPanel(Resolutions.getAvailable(new Dimension()), true);
		resolutionPanel.addListener(this);
		content.add(resolutionPanel, CC.xy(4, 2));

		content.add(new JLabel(Messages.get("label.Options[i18n]: Options")), CC.xy(2, 4, "left, top"));
		content.add(new OptionsPanel(), CC.xy(4, 4));
		JCheckBox notifyBox = new JCheckBox(Messages.get("label.Notifications[i18n]: Notifications"), NotificationSettings.isEnabled());
		notifyBox.setOpaque(false);
		notifyBox.addItemListener(new NotifyCheckListener(this, notifyBox));
		content.add(notifyBox, CC.xy(4, 6));

		content.add(new JLabel(Messages.get("label.Links[i18n]: Links")), CC.xy(2, 8));
		JButton forumButton = new JButton(Messages.get("action.Forum[i18n]: Forum"));
		forumButton.addActionListener(new ForumLinkListener(this));
		// Index 0 puts the forum button ahead of anything else in the links panel.
		links.add(forumButton, 0);
		content.add(links, CC.xy(4, 8));

		content.add(new JLabel(Messages.get("label.Translation[i18n]: Translation")), CC.xy(2, 10));
		JButton translateButton = new JButton(Messages.get("action.HelpToTranslate[i18n]: Help to Translate"));
		translateButton.addActionListener(new TranslateHelpListener(this));
		content.add(translateButton, CC.xy(4, 10, "left, default"));
	}

	/** Opens the address in the system browser. */
	void openLink(String url) {
		links.openLink(url);
	}

	/**
	 * Switches the main window to the display mode picked; a mode to keep is stored for the next
	 * start once it shows.
	 */
	public void onResolution(boolean fullscreen, Dimension size, boolean keep) {
		// The mode is applied only when this panel sits inside a MainFrame; in any other window
		// the pick does nothing.
		Window window = SwingUtilities.getWindowAncestor(this);
		if (window instanceof MainFrame) {
			((MainFrame) window).setDisplayMode(fullscreen, size, keep ? new LayoutChangeAdapter(this) : null);
		}
	}
}
