package app.game;

import java.awt.Component;
import java.io.File;
import java.util.logging.Level;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;

import com.fentador.desktop.view.look.LoadingPanel;
import com.elvovex.lib.base.gui.swing.image.ImageLoader;

/**
 * Loads a game's world and query filter off the GUI thread, then fills the scenario view with map,
 * overview, description and statistics.
 */
class ScenarioLoader extends BackgroundTask2 {
	
	final ScenarioView view;
	final GameContext source;
	final LoadingPanel busyPanel;
	final JLabel errorLabel;
	final JPanel contentPanel;
	final JTextArea descriptionArea;
	final JTabbedPane tabs;
	
	ScenarioLoader(ScenarioView view, GameContext source, LoadingPanel busyPanel, JLabel errorLabel, 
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
	public Object loadData() {
		try {
			// get session
			Session session = App.getSession();
			
			// get service
			GameService service = (GameService) session.getService(source.getSelection().getId());
			
			// get data
			Game game = source.getGame();
			World world = (World) ((WorldHolder) service.loadWorld(game)).getWorld();
			QueryFilter filter = service.getFilter(game, service.getDefaultFilter());
			
			// Packed as world then filter; showData reads index 0 and 1 in this order.
			return new Object[] {world, filter};
			
		} catch (Exception e) {
			ScenarioView.logger.log(Level.WARNING, "Cannot retrieve account data: " + ((e != null) ? e.getMessage() : "null"));
			return e;
		}

	} 
	
	@Override
	public void showData() {
		// show
		Object data = getResult();
		
		busyPanel.setVisible(false);
		if (data instanceof Exception) {
			// show error
			errorLabel.setVisible(true);
			
		} else {
			// show
			contentPanel.setVisible(true);
			
			Game game = source.getGame();
			World world = (World) ((Object[]) data)[0];
			QueryFilter filter = (QueryFilter) ((Object[]) data)[1];
			
			// locate map
			MapStore study = App.getMapStore(1L);
			
			// get map
			view.mapId = world.getId();
			// The map is read from the store by the world's id, and its image and overlay come
			// from the same file.
			File mapPath = study.getMapFile(view.mapId);
			view.mapFile = new MapReader(mapPath);
			view.map = view.mapFile.readMap();
			
			view.chartPanel.setMap(view.map);
			view.chartPanel.setImage(ImageLoader.loadImage(view.mapFile.getImagePath()));
			view.chartPanel.setOverlay(view.mapFile.getOverlay());
			view.chartPanel.setWorld(world);
			
			// set overview
			view.mapField.setText("\u25ce " + world.getScenario().getTitle() + ": ");
			view.scenarioField.setText(world.getScenario().getName());
			view.goalField.setText(world.getGoal().getText());
			view.ownerField.setOwner(game.getOwner());
			TurnDuration turnDuration = world.getScenario().getDuration();
			view.durationField.setText(TimeFormat.format(turnDuration.getValue()) + ((world.getScenario().isFastTurns()) 
					? (" (" + Messages.get("label.FastTurns[i18n]: Fast Turns") + ")") : ""));
			
			String description = world.getScenario().getDescription();
			// A null or empty description shows N/A.
			descriptionArea.setText((description != null) && (!description.equals("")) ? description : Messages.get("label.NA[i18n]: N/A"));
			view.optionArea.setText(GameUtil.describeOptions(world.getScenario()));
			
			// init stats panel
			view.init(game, filter);
			
			// switch to second tab for new games with turns of an hour or less
			if (world.getTurnNumber() == 0 && world.getScenario().getDuration().getValue() <= 1 * 60 * 60) {
				tabs.setSelectedIndex(1);
			}
			
			// force GUI update on parent
			Component parent = view.getParent();
			// The view may not be attached yet, so the parent update is skipped when there is
			// none.
			if (parent != null) {
				parent.validate();
				parent.repaint();
			}
		}
	}

}
