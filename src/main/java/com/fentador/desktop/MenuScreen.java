package com.fentador.desktop;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

import app.game.App;
import app.game.GameType;
import app.game.MenuButton;
import app.game.NotificationSettings;

import com.fentador.desktop.view.look.ClickSound;

/**
 * The panel of a screen: its title, actions and menu bar on top, the menu buttons at the left of
 * the content panel, and the side and info panels it shares with the other screens.
 *
 */
public class MenuScreen extends SplitPanel {

	private final JPanel contentPanel;
	private final JPanel actionPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT, 4, 0));
	/**
	 * One column with any number of rows and 4 pixels between the buttons.
	 */
	private final JPanel buttonPanel = new JPanel(new GridLayout(0, 1, 0, 4));
	private final List<AbstractButton> buttons = new ArrayList<AbstractButton>();

	/** Holds the info panel: online, a column wide enough for the news. */
	private final JPanel infoHolder = new JPanel(new BorderLayout()) {
		@Override
		public Dimension getPreferredSize() {
			Dimension size = super.getPreferredSize();
			// Offline the width is the info panel's own. Online it is at least 240 pixels, with
			// the height unchanged.
			return App.getGameType() == GameType.MULTIPLAYER ? new Dimension(Math.max(size.width, 240), size.height) : size;
		}
	};

	public MenuScreen(StandardScreen owner, String title) {
		super();
		setLayout(new BorderLayout(4, 4));
		setBorder(BorderFactory.createEmptyBorder(8, 8, 8, 8));
		JPanel top = new JPanel(new BorderLayout());
		top.setOpaque(false);
		JLabel titleLabel = new JLabel(title);
		// Bold and 20 point, taken from the label's own font.
		titleLabel.setFont(titleLabel.getFont().deriveFont(Font.BOLD, 20f));
		top.add(titleLabel, BorderLayout.WEST);
		top.add(new MenuPanel(owner), BorderLayout.EAST);
		actionPanel.setOpaque(false);
		top.add(actionPanel, BorderLayout.CENTER);
		add(top, BorderLayout.NORTH);
		JPanel center = new JPanel(new BorderLayout(8, 0));
		center.setOpaque(false);
		buttonPanel.setOpaque(false);
		JPanel buttonColumn = new JPanel(new BorderLayout());
		buttonColumn.setOpaque(false);
		// NORTH keeps the buttons at their preferred height at the top instead of stretching them
		// down the column.
		buttonColumn.add(buttonPanel, BorderLayout.NORTH);
		center.add(buttonColumn, BorderLayout.WEST);
		contentPanel = new JPanel();
		contentPanel.setOpaque(false);
		center.add(contentPanel, BorderLayout.CENTER);
		add(center, BorderLayout.CENTER);
		infoHolder.setOpaque(false);
		add(infoHolder, BorderLayout.EAST);
	}

	/** The panel that holds the screen's content. */
	public JPanel getContentPanel() {
		return contentPanel;
	}

	/** Adds an action to the bar: a button with its text, its listener and a tool tip. */
	public void addAction(String text, ActionListener listener, String info) {
		JButton button = new JButton(text);
		button.setToolTipText(info);
		button.addActionListener(listener);
		actionPanel.add(button);
	}

	/** Adds a menu button; a special one stands out. */
	public void addButton(String text, ActionListener listener, String info, boolean special) {
		add(new MenuButton(text, special), listener, info);
	}

	/** Adds a plain menu button. */
	public void addTextButton(String text, ActionListener listener, String info) {
		addButton(text, listener, info, false);
	}

	/** Adds a menu button that shows an image. */
	public void addIconButton(Image icon, ActionListener listener, String info) {
		add(new MenuButton(new ImageIcon(icon)), listener, info);
	}

	private void add(AbstractButton button, ActionListener listener, String info) {
		button.setToolTipText(info);
		button.addActionListener(listener);
		// The list lets addButtonListener reach the button; buttons added after that call miss the
		// listener.
		buttons.add(button);
		buttonPanel.add(button);
	}

	/** Adds a listener to every menu button. */
	public void addButtonListener(ActionListener listener) {
		for (AbstractButton button : buttons) {
			button.addActionListener(listener);
		}
	}

	/** The menu reacts to one of its buttons: the click sound, when sound is on. */
	public void activate() {
		// The sound plays only when it is on in the settings.
		if (NotificationSettings.isSoundEnabled()) {
			ClickSound.play();
		}
	}

	@Override
	protected void setPanels(JPanel sidePanel, JPanel infoPanel) {
		// WEST is otherwise empty here, so the side panel sits beside the centre.
		add(sidePanel, BorderLayout.WEST);
		// In infoHolder the info panel takes the online minimum width.
		infoHolder.add(infoPanel);
		revalidate();
	}

	@Override
	protected void releasePanels(JPanel sidePanel, JPanel infoPanel) {
		// A component has only one parent, so the shared panels come out before another menu adds
		// them.
		remove(sidePanel);
		infoHolder.remove(infoPanel);
	}
}
