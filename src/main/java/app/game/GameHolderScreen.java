/*
 * Keeps the selected GameFile and passes it, together with a game handle, to a new GamePlayScreen
 * in startGame; if setCurrentGame never ran, null is passed. Entering the screen sets the window
 * title to the same key the panel heading uses. Going back switches to a new StartScreen.
 */
package app.game;

import java.awt.BorderLayout;

import javax.swing.JComponent;

import com.fentador.desktop.MenuScreen;

import game.StartScreen;

/**
 * Screen that holds the currently selected game file and passes it on when play starts. It shows
 * the map editor (GameView) for the file.
 */
public class GameHolderScreen extends Screen {
    private GameFile currentGame;

    public GameHolderScreen() {
        super();
    }

    @Override
    public void onEnter() {
        App.setTitleKey(TITLE);
    }

    @Override
    public void onLeave() {
    }

    public GameFile getCurrentGame() {
        return this.currentGame;
    }

    public void setCurrentGame(GameFile currentGame) {
        this.currentGame = currentGame;
    }

    @Override
    public void onBack() {
        this.switchTo(new StartScreen());
    }

    public void startGame(GameHandle handle) {
        this.switchTo(new GamePlayScreen(this, handle, this.currentGame));
    }

    private static final String TITLE = "title.MapEditor[i18n]: Map Editor";

    private MenuScreen panel;

    @Override
    public JComponent getPanel() {
        // The panel is built once, on the first call; later calls return the same MenuScreen, so
        // its GameView is added only once.
        if (panel == null) {
            panel = new MenuScreen(this, Messages.get(TITLE));
            panel.getContentPanel().setLayout(new BorderLayout());
            panel.getContentPanel().add(new GameView(this));
        }
        return panel;
    }
}
