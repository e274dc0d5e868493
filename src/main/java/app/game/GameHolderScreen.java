package app.game;

/**
 * Screen that holds the currently selected game file and passes it on when play starts.
 */
public class GameHolderScreen extends com.fentador.desktop.GameScreen {
    private GameFile currentGame;

    public GameHolderScreen() {
        super();
    }

    @Override
    public void onEnter() {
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
        this.switchTo(new HomeScreen());
    }

    public void startGame(GameHandle handle) {
        // Passes the current game file, which may be null if none was set.
        this.switchTo(new GamePlayScreen(this, handle, this.currentGame));
    }
}
