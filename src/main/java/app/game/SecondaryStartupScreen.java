/*
 * A screen whose enter and leave hooks do nothing; going back switches to a new StartScreen.
 */
package app.game;

import game.StartScreen;

public class SecondaryStartupScreen extends app.game.Screen {
    public SecondaryStartupScreen() {
        super();
    }

    @Override
    public void onEnter() {
    }

    @Override
    public void onLeave() {
    }

    @Override
    public void onBack() {
        this.switchTo(new StartScreen());
    }
}
