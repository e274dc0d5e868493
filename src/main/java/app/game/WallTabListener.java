/*
 * Keeps the wall tab's title in step with the wall count and appends " (new: n)" only when the
 * count is positive; wall events are ignored.
 */
package app.game;

import javax.swing.JTabbedPane;

import com.fentador.desktop.MenuScreen;

class WallTabListener implements WallListener {
	final JTabbedPane tabs;
	final WallPanel wallPanel;
	final MenuScreen owner;
	
	WallTabListener(MenuScreen owner, JTabbedPane tabs, WallPanel wallPanel) {
		this.owner = owner;
		this.tabs = tabs;
		this.wallPanel = wallPanel;
	}
	
	public void onWallCountChanged(int count) {
		// The tab index is looked up on every call, so the title still lands on the right tab
		// after other tabs are inserted or moved.
		final int i = tabs.indexOfComponent(wallPanel);
		tabs.setTitleAt(i, Messages.get("label.Wall[i18n]: Wall") + (count > 0 ? " (new: " + count + ")" : ""));
	}

	public void onWallEvent(Condition e) {
	}
}
