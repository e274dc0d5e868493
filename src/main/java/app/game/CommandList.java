package app.game;

import java.util.ArrayList;
import java.util.Iterator;

public class CommandList extends ArrayList {

  /**
   * Commands run in list order, and an exception from one stops the rest.
   */
  public void dispatch(World gameState) {
    Iterator iterator = this.iterator();
    while (iterator.hasNext()) {
      Command command = (Command) iterator.next();
      command.execute(gameState);
    }
  }

}
