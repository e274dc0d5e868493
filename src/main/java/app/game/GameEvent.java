package app.game;

import java.io.Serializable;

/**
 * Base for events that fire either on one exact turn or at random.
 */
public abstract class GameEvent implements Serializable {
  
  // an event can occur at a certain time or be random at a certain turn chance
  private int turn;
  private boolean random;
  
  public GameEvent() {
  }
  
  public EventResult fire(World world) {
    if (random) {
      // In random mode turn holds the odds, one in turn per call: 4 fires about 25% of calls,
      // while 0 or 1 always fires.
      if (((int)(Math.random() * turn)) == 0) {
        return execute(world);
      }
      else {
        // A miss returns an empty result, never null.
        return new EventResult();
      }
    }
    else {
      if (world.getTurn() == turn) {
        return execute(world);
      }
      else {
        return new EventResult();
      }
    }
  }
  
  protected abstract EventResult execute(World world);
  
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
  
  public abstract String getName();
  
  public abstract String getDescription();

}
