/*
 * Entry screen whose only work happens on refresh, where it navigates straight to a new
 * MainScreen.
 */
package app.game;

import com.fentador.desktop.StandardScreen;

public class IntroFrame extends StandardScreen {

	@Override
	public void onEnter() {
		// NOT USED
	}
	
	@Override
	public void onExit() {
		// NOT USED
	}
	
	@Override
	public void onRefresh() {
		navigateTo(new MainScreen());
	}
}
