package com.fentador.desktop;

import app.game.App;
import app.game.GameType;
import game.MultiplayerSidePanel;
import app.game.NewsPanel;
import game.SinglePlayerInfoPanel;
import game.SinglePlayerSidePanel;

import javax.swing.JPanel;

/**
 * Panel that holds a side panel and an info panel, which can be passed on to other panels.
 *
 */
public abstract class SplitPanel extends JPanel {

	/**
	 * Left panel.
	 */
	private JPanel sidePanel;

	/**
	 * Right panel.
	 */
	private JPanel infoPanel;

	/**
	 * Reuse panels from another display panel.
	 * @param other the other panel
	 * @param fresh discard the other panel's panels and create new ones
	 */
	public void setPanelsFrom(SplitPanel other, boolean fresh) {
		// Ownership moves here: afterwards the other panel holds neither panel, so the two are
		// never shared between two SplitPanels.
		if (other!=null) {
			sidePanel = other.sidePanel;
			infoPanel = other.infoPanel;
			// The other panel is told which panels it loses before its references are cleared.
			other.releasePanels(sidePanel, infoPanel);
			other.sidePanel = null;
			other.infoPanel = null;
			// With fresh set, the other panel's panels are still released and cleared, but new
			// ones are built below instead of reused.
			if (fresh) {
				sidePanel = null;
				infoPanel = null;
			}
		}
		// With no other panel, panels already held are kept and only missing ones are created.
		// Multiplayer gets its own side panel and a news panel, and every other game type gets the
		// single-player panels.
		if (sidePanel==null) {
			if (App.getGameType()==GameType.MULTIPLAYER) {
				sidePanel = new MultiplayerSidePanel();
			} else {
				sidePanel = new SinglePlayerSidePanel();
			}
		}
		if (infoPanel==null) {
			if (App.getGameType()==GameType.MULTIPLAYER) {
				infoPanel = new NewsPanel();
			} else {
				infoPanel = new SinglePlayerInfoPanel();
			}
		}
		setPanels(sidePanel, infoPanel);
	}

	/**
	 * Configures the panel display.
	 * @param sidePanel left panel
	 * @param infoPanel right panel
	 */
	protected abstract void setPanels(JPanel sidePanel, JPanel infoPanel);

	/**
	 * Releases the panels before they are reused in another display panel.
	 * @param sidePanel left panel
	 * @param infoPanel right panel
	 */
	protected abstract void releasePanels(JPanel sidePanel, JPanel infoPanel);
}
