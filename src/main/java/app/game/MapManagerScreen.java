/*
 * Builds a screen that lists the maps in library 1's folder. Edit Map opens the selected map and
 * New Map opens an empty GameFile, each in a fresh GameHolderScreen. The list is reloaded from
 * disk on every onEnter, while the panel is built once, on the first getPanel call, and kept.
 */
package app.game;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import com.fentador.desktop.MenuScreen;
import com.fentador.desktop.StandardScreen;

/**
 * The map manager: the installed maps of the map library, each to open in the editor, and a new
 * map. The main menu's Map Manager button goes here.
 */
public class MapManagerScreen extends StandardScreen {

	private static final String TITLE = "title.MapManager[i18n]: Map Manager";

	private final MapListPanel mapList = new MapListPanel();
	private MenuScreen panel;

	@Override
	public void onEnter() {
		App.setTitleKey(TITLE);
		// Reloading on each entry picks up map files added or changed since the last visit.
		mapList.load(App.getMapLibrary(1L).getFolder());
	}

	@Override
	public JComponent getPanel() {
		// The panel is built only on the first call; later calls return the same panel, so the
		// listeners below are added only once.
		if (panel == null) {
			panel = new MenuScreen(this, Messages.get(TITLE));
			JPanel content = panel.getContentPanel();
			content.setLayout(new BorderLayout(0, 8));
			content.add(new JScrollPane(mapList), BorderLayout.CENTER);
			JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT, 4, 0));
			JButton edit = new JButton(Messages.get("action.EditMap[i18n]: Edit Map"));
			edit.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// With nothing selected, Edit Map does nothing.
					if (mapList.getSelectedMap() != null) {
						edit(mapList.getSelectedMap());
					}
				}
			});
			buttons.add(edit);
			JButton create = new JButton(Messages.get("action.NewMap[i18n]: New Map"));
			create.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					edit(new GameFile());
				}
			});
			buttons.add(create);
			content.add(buttons, BorderLayout.SOUTH);
		}
		return panel;
	}

	/** Opens the map in the editor. */
	private void edit(GameFile map) {
		GameHolderScreen editor = new GameHolderScreen();
		editor.setCurrentGame(map);
		navigateTo(editor);
	}
}
