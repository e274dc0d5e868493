package app.game;

import com.fentador.desktop.StandardScreen;

/**
 * An action of the local games' menu (CommandMenu): a screen shown in the local games screen's
 * action area, which needs nothing done as it is shown or left.
 */
public abstract class MenuAction extends StandardScreen {

	/**
	 * Nothing to prepare on entry; subclasses may override.
	 */
	@Override
	public void onEnter() {
	}

}
