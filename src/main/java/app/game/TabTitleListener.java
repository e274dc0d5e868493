/*
 * Retitles the wall tab whenever the count of new wall messages changes, for example "Wall (new:
 * 3)", and drops the suffix at zero or below; single wall events are ignored.
 */
package app.game;

import javax.swing.JPanel;

class TabTitleListener implements WallListener {
	
	private final DirectorTabbedPanel owner;
	private final JPanel tabPanel;
	TabTitleListener(DirectorTabbedPanel owner, JPanel tabPanel) {
		this.owner = owner;
		this.tabPanel = tabPanel;
	}
	public void onWallCountChanged(int newCount) {
		// The tab's index is looked up on each call from its panel.
		owner.tabbedPane.setTitleAt(owner.tabbedPane.indexOfComponent(tabPanel), Messages.get("label.Wall[i18n]: Wall") + (newCount > 0 ? " (new: " + newCount + ")" : ""));
	}
	public void onWallEvent(Condition newMessage) {
		// ignore!
	}
}
