/*
 * A raw ArrayList of GameAction commands; dispatch executes each one against the given game in
 * list order.
 */
package app.game;

import java.util.ArrayList;
import java.util.Iterator;

public class CommandList extends ArrayList {

  public void dispatch(Game gameState) {
    Iterator iterator = this.iterator();
    while (iterator.hasNext()) {
      GameAction command = (GameAction) iterator.next();
      command.execute(gameState);
    }
  }

}
