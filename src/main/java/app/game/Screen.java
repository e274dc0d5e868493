package app.game;

import com.fentador.desktop.StandardScreen;

import game.StartScreen;

/**
 * A screen with its own back action; the files also call it GameScreen.
 */
public abstract class Screen extends StandardScreen {

	/** Called when the screen is hidden. */
	public abstract void onLeave();

	/** The back action of the screen. */
	public abstract void onBack();

	/**
	 * Hiding the screen and pressing back both go to the subclass hooks.
	 */
	@Override
	public void onExit() {
		onLeave();
	}

	@Override
	public void goBack() {
		onBack();
	}

	/** Goes on to another screen; to the main menu with the history forgotten. */
	protected void switchTo(com.fentador.desktop.Screen screen) {
		// For the main menu the history is cleared instead of added to, so Back can't come back
		// here.
		if (screen instanceof StartScreen) {
			goHome();
		} else {
			navigateTo(screen);
		}
	}
}
