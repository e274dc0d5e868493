/*
 * Base for scenario events that yield commands each time fire is called: a fixed event fires only
 * on its exact turn, a random one fires with a chance of one in turn, and otherwise an empty
 * command list comes back. Subclasses supply the effects, title and summary.
 */
package app.game;

import java.io.Serializable;

public abstract class GameEvent implements Serializable, Event {
  
  // an event can occur at a certain time or be random at a certain turn chance
  private int turn;
  private boolean random;
  
  public GameEvent() {
  }
  
  public CommandList fire(Game world) {
    if (random) {
      // The truncated product is 0 with a chance of 1/turn: with turn 4, random values below 0.25
      // fire. A turn of 0 or 1 fires on every call.
      if (((int)(Math.random() * turn)) == 0) {
        return createEffects(world);
      }
      else {
        return new CommandList();
      }
    }
    else {
      if (world.getTurn() == turn) {
        return createEffects(world);
      }
      else {
        return new CommandList();
      }
    }
  }
  
  protected abstract CommandList createEffects(Game world);
  
  public int getTurn() {
    return turn;
  }
  
  public void setTurn(int turn) {
    this.turn = turn;
  }
  
  public boolean isRandom() {
    return random;
  }
  
  public void setRandom(boolean random) {
    this.random = random;
  }
  
  public abstract String getTitle();
  
  public abstract String getSummary();

}
