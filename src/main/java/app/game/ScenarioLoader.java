/*
 * Loads a game's world and its query filter for the scenario view, then fills the view. execute
 * gets the game store for the current selection and returns the world and the user's filter as a
 * two-element array, or the caught exception. finished hides the busy panel, then either shows the
 * error label or fills the chart, the summary fields and the stats, and picks a starting tab.
 */
package app.game;

import java.awt.Component;
import java.util.logging.Level;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;

import com.fentador.desktop.view.look.BusyPanel;

class ScenarioLoader extends BackgroundTask2 {
	
	final ScenarioView view;
	final GameContext source;
	final BusyPanel busyPanel;
	final JLabel errorLabel;
	final JPanel contentPanel;
	final JTextArea descriptionArea;
	final JTabbedPane tabs;
	
	ScenarioLoader(ScenarioView view, GameContext source, BusyPanel busyPanel, JLabel errorLabel, 
			JPanel contentPanel, JTextArea descriptionArea, JTabbedPane tabs) {
		this.view = view;
		this.source = source;
		this.busyPanel = busyPanel;
		this.errorLabel = errorLabel;
		this.contentPanel = contentPanel;
		this.descriptionArea = descriptionArea;
		this.tabs = tabs;
	}
	
	@Override
	public Object execute() {
		try {
			// get session
			Session session = App.getSession();
			
			// get service
			GameStore service = session.getGameStore(source.getSelection().getId());
			
			// get data
			Game game = source.getGame();
			Game world = service.loadWorld(game);
			QueryFilter filter = service.getFilter(game, session.getLogin().getUser());
			
			return new Object[] {world, filter};
			
		} catch (Exception e) {
			ScenarioView.logger.log(Level.WARNING, "Cannot retrieve account data: " + ((e != null) ? e.getMessage() : "null"));
			// Returning the exception lets finished branch on the result's type.
			return e;
		}

	} 
	
	@Override
	public void finished(Object result) {
		// show
		Object data = getResult();
		
		busyPanel.setVisible(false);
		if (data instanceof Exception) {
			// show error
			errorLabel.setVisible(true);
			
		} else {
			// show
			contentPanel.setVisible(true);
			
			// The context's game supplies only the owner; every other field comes from the loaded
			// world.
			Game game = source.getGame();
			Game world = (Game) ((Object[]) data)[0];
			QueryFilter filter = (QueryFilter) ((Object[]) data)[1];
			
			// get map: it comes with the world, drawn from its lands' outlines
			view.map = world.getMap();
			
			view.chartPanel.setMap(view.map);
			view.chartPanel.setWorld(world);
			
			// set overview
			view.mapField.setText("\u25ce " + world.getSummary().getTitle() + ": ");
			view.scenarioField.setText(world.getSummary().getName());
			view.goalField.setText(world.getVictoryCondition().getDescription());
			view.ownerField.setAccount(game.getOwner());
			TurnDuration turnDuration = world.getOptions().getDuration();
			// The duration is multiplied by 1000 before formatting, and a fast-turns note is
			// appended when that option is on.
			view.durationField.setText(TextFormat.formatDuration(turnDuration.getValue() * 1000L) + ((world.getOptions().isFastTurns()) 
					? (" (" + Messages.get("label.FastTurns[i18n]: Fast Turns") + ")") : ""));
			
			String description = world.getSummary().getDescription();
			// A null or empty description shows the N/A text instead.
			descriptionArea.setText((description != null) && (!description.equals("")) ? description : Messages.get("label.NA[i18n]: N/A"));
			view.optionArea.setText(GameUtil.describeOptions(world.getOptions()));
			
			// init stats panel
			view.init(world, filter);
			
			// switch to second tab for new games with turns of an hour or less
			if (world.getTurn() == 0 && world.getOptions().getDuration().getValue() <= 1 * 60 * 60) {
				// Example: turn 0 with a duration of 3600 selects tab index 1; 3601, or any later
				// turn, keeps the current tab.
				tabs.setSelectedIndex(1);
			}
			
			// force GUI update on parent
			Component parent = view.getParent();
			// The view may have no parent yet, so the parent is checked before it is validated and
			// repainted.
			if (parent != null) {
				parent.validate();
				parent.repaint();
			}
		}
	}

}
