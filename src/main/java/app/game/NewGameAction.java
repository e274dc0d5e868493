package app.game;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;

import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

import com.fentador.desktop.view.look.Dialogs;

/**
 * A new local game: an installed map, one of its scenarios and the empire to play; Start registers
 * the game and opens it.
 */
public class NewGameAction extends MenuAction implements ActionListener {

	private final LocalGamesScreen owner;
	private final MapLibrary library = App.getMapLibrary(1L);
	private JPanel panel;
	final JComboBox mapBox = new JComboBox();
	final JComboBox scenarioBox = new JComboBox();
	final JComboBox empireBox = new JComboBox();
	private final List<Long> mapIds = new ArrayList<Long>();
	private GameState map;

	public NewGameAction(LocalGamesScreen owner) {
		this.owner = owner;
	}

	@Override
	public JComponent getPanel() {
		// Built on the first call only; later calls return the same panel.
		if (panel == null) {
			panel = new JPanel(new BorderLayout());
			panel.setOpaque(false);
			JPanel form = new JPanel(new GridLayout(0, 2, 8, 6));
			form.setOpaque(false);
			form.add(new JLabel(Messages.get("label.Map[i18n]: Map")));
			form.add(mapBox);
			form.add(new JLabel(Messages.get("label.Scenario[i18n]: Scenario")));
			form.add(scenarioBox);
			form.add(new JLabel(Messages.get("label.Entity[i18n]: Empire")));
			form.add(empireBox);
			panel.add(form, BorderLayout.NORTH);
			JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
			buttons.setOpaque(false);
			Button start = new Button(Messages.get("action.StartGame[i18n]: Start"));
			start.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					startGame();
				}
			});
			buttons.add(start);
			panel.add(buttons, BorderLayout.SOUTH);
			for (Long id : library.getMapIds()) {
				try {
					mapBox.addItem(new GameFile(library.getMapFile(id)).load().getName());
					// The id is added only where the map loads, so mapIds and the box items share
					// their indexes.
					mapIds.add(id);
				} catch (IOException e) {
					DirectorHolder.logger.log(Level.WARNING, "Can't read the map " + id + ".", e);
				}
			}
			// Listeners come after the filling, so adding the names fires no loading.
			mapBox.addActionListener(this);
			scenarioBox.addActionListener(this);
			// Selecting fires an action event even where the first map already is selected, so its
			// scenarios load; an empty box loads nothing.
			mapBox.setSelectedIndex(mapBox.getItemCount() > 0 ? 0 : -1);
		}
		return panel;
	}

	/** A map or a scenario was chosen: its scenarios or empires are offered. */
	public void actionPerformed(ActionEvent e) {
		if (e.getSource() == mapBox && mapBox.getSelectedItem() != null) {
			try {
				// A failed load leaves map and the scenario list of the previous choice.
				map = new GameFile(library.getMapFile(mapIds.get(mapBox.getSelectedIndex()))).load();
				// Emptying a box leaves no selection, hence the null checks above.
				scenarioBox.removeAllItems();
				for (Entity scenario : map.getScenarioList()) {
					scenarioBox.addItem(scenario);
				}
			} catch (IOException ex) {
				DirectorHolder.logger.log(Level.WARNING, "Can't read the map.", ex);
				Dialogs.showError(panel, Messages.get("error.MapUnreadable[i18n]: The map can't be read."));
			}
		} else if (e.getSource() == scenarioBox && scenarioBox.getSelectedItem() != null) {
			empireBox.removeAllItems();
			for (String name : ((Entity) scenarioBox.getSelectedItem()).getEntityNames()) {
				empireBox.addItem(name);
			}
		}
	}

	/** Makes the game of the map, the scenario and the empire chosen, registers it and opens it. */
	void startGame() {
		if (map != null && scenarioBox.getSelectedItem() != null && empireBox.getSelectedIndex() >= 0) {
			GameRegistry games = App.getGameRegistry();
			// One more than the highest registered id, at least 1: ids 3 and 7 give 8.
			long id = 1;
			for (GameHandle handle : games.getGames()) {
				id = Math.max(id, handle.getId() + 1);
			}
			Game game = map.createGame(id, (Entity) scenarioBox.getSelectedItem());
			// The name joins the map's name, the game's own name and the current date and time.
			game.setName(map.getName() + ": " + game.getName() + " (" + new CurrentDate().format("MMM d, yyyy HH:mm") + ")");
			// Relies on the empire box listing names in the order of the game's entities.
			GameSetup.assignPlayer(game, game.getEntities().get(empireBox.getSelectedIndex()), Difficulty.EASY);
			owner.open(games.register(id, game));
			owner.refreshGames();
		}
	}
}
