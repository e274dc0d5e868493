/*
 * Shows the registry's games in a list on the left, with New Game, Load and Save above it, and the
 * CommandMenu's current screen on the right. The panel is built once; onEnter sets the title,
 * builds it and refills the list. The menu reports its chosen screen through onScreenChanged,
 * which swaps the right-hand panel, and selecting a game hands it to the menu.
 */
package app.game;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.DefaultListModel;
import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import com.fentador.desktop.MenuScreen;
import com.fentador.desktop.Screen;
import com.fentador.desktop.StandardScreen;
import com.fentador.desktop.ControllerListener;

/**
 * The local games: the games of the registry, and the menu's actions (a new game from an
 * installed map, load, save, the game selected) beside them. A game opens in the in-game screen.
 */
public class LocalGamesScreen extends StandardScreen implements ControllerListener {

	private static final String TITLE = "title.LocalGames[i18n]: Local Games";

	final CommandMenu menu = new CommandMenu(this);
	private MenuScreen panel;
	private JPanel actionPanel;
	private final DefaultListModel gameModel = new DefaultListModel();
	final JList gameList = new JList(gameModel);

	@Override
	public void onEnter() {
		App.setTitleKey(TITLE);
		// Called for its side effect: the first call builds the layout and registers this screen
		// with the menu.
		getPanel();
		refreshGames();
	}

	@Override
	public JComponent getPanel() {
		if (panel == null) {
			panel = new MenuScreen(this, Messages.get(TITLE));
			JPanel content = panel.getContentPanel();
			content.setLayout(new BorderLayout(8, 8));
			JPanel left = new JPanel(new BorderLayout(4, 4));
			left.setOpaque(false);
			JPanel buttons = new JPanel(new GridLayout(1, 3, 4, 0));
			buttons.setOpaque(false);
			buttons.add(menuButton("action.NewGame[i18n]: New Game", 0));
			buttons.add(menuButton("action.LoadGame[i18n]: Load", 1));
			buttons.add(menuButton("action.SaveGame[i18n]: Save", 2));
			left.add(buttons, BorderLayout.NORTH);
			gameList.addListSelectionListener(new ListSelectionListener() {
				public void valueChanged(ListSelectionEvent e) {
					GameHandle handle = getSelected();
					// Acts only on the final event of a change and never passes a cleared
					// selection on, so the clear and reselect in refreshGames don't reach the menu
					// as null.
					if (!e.getValueIsAdjusting() && handle != null) {
						menu.onSelect(handle.getGame());
					}
				}
			});
			JScrollPane scroll = new JScrollPane(gameList);
			scroll.setPreferredSize(new Dimension(340, 0));
			left.add(scroll, BorderLayout.CENTER);
			content.add(left, BorderLayout.WEST);
			actionPanel = new JPanel(new BorderLayout());
			actionPanel.setOpaque(false);
			content.add(actionPanel, BorderLayout.CENTER);
			// actionPanel is created and this screen registered before the menu's first selection,
			// so a screen change it reports has a panel to go into.
			menu.addListener(this);
			menu.onSelectNewGame();
		}
		return panel;
	}

	private Button menuButton(String key, final int action) {
		Button button = new Button(Messages.get(key));
		button.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Action 0 is New Game, 1 is Load, and any other number is Save, which runs only
				// while a game is selected in the list.
				if (action == 0) {
					menu.onSelectNewGame();
				} else if (action == 1) {
					menu.onSelectLoad();
				} else if (getSelected() != null) {
					menu.onSelectSave();
				}
			}
		});
		return button;
	}

	/** The game selected in the list, or null. */
	public GameHandle getSelected() {
		return (GameHandle) gameList.getSelectedValue();
	}

	/** Lists the games of the registry, keeping the selection. */
	public void refreshGames() {
		// The old selection is kept as an object and restored after the refill when a new element
		// equals it; otherwise nothing stays selected.
		Object selected = gameList.getSelectedValue();
		gameModel.clear();
		for (GameHandle handle : App.getGameRegistry().getGames()) {
			gameModel.addElement(handle);
		}
		gameList.setSelectedValue(selected, true);
	}

	/** Opens the game in the in-game screen. */
	public void open(GameHandle handle) {
		navigateTo(new GamePlayScreen(App.getGameRegistry().open(handle)));
	}

	/** Shows the menu's action. */
	public void onScreenChanged(Screen screen) {
		// Replaces whatever the previous screen put here; revalidate and repaint are needed
		// because the content changed after layout.
		actionPanel.removeAll();
		actionPanel.add(screen.getPanel(), BorderLayout.CENTER);
		actionPanel.revalidate();
		actionPanel.repaint();
	}

	public void onScreenLeft(Screen screen) {
	}

	public void minimize() {
	}

	public void exitApplication() {
	}
}
