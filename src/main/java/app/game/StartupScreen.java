/*
 * Enter and leave do nothing here; onBack replaces this screen with a newly created StartScreen.
 */
package app.game;

import game.StartScreen;

public class StartupScreen extends app.game.Screen {
    public StartupScreen() {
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
