package app.game;

public interface MapCallback {
  /**
   * Callback that is handed a GameMap.
   */
  public void accept(GameMap map);
}
