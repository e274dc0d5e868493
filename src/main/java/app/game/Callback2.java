/*
 * Callback that receives a Game once some operation has produced it.
 */
package app.game;

public interface Callback2 {

  public void onResult(Game game);
  
}
