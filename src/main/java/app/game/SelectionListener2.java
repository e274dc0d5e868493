/*
 * A callback that receives a Game.
 */
package app.game;

public interface SelectionListener2 {

  public void accept(Game game);

}
