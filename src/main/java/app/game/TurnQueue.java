/*
 * Walks a TurnList by index and notifies listeners after each step. advance only passes a turn
 * that has no player id, and advanceIfOwnedBy only passes a turn owned by the given id. setQueue
 * starts again at the first turn. Once the index reaches the list size, current returns null and
 * neither method moves further.
 */
package app.game;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class TurnQueue {

  private List listeners = new ArrayList();

  private int index;
  
  private TurnList queue;

  public TurnQueue() {
    this(null);
  }

  public TurnQueue(TurnList queue) {
    setQueue(queue);
  }

  public void advance() {
    Turn current = current();
    if (current != null) {
      if (current.getPlayerId() == null) {
        index++;
        notifyListeners();
      }
    }
  }

  public void advanceIfOwnedBy(String id) {
    Turn current = current();
    if (current != null) {
      // id must not be null, because equals is called on it.
      if (id.equals(current.getPlayerId())) {
        index++;
        notifyListeners();
      }
    }
  }

  public Turn current() {
    // Example: with three turns, after three advances the index is 3, and current returns null.
    if ((queue != null) && (index < queue.size())) {
      return queue.get(index);
    } else {
      return null;
    }
  }

  public void setQueue(TurnList queue) {
    this.queue = queue;
    // The constructor also calls this, but no listener is registered yet at that point.
    this.index = 0; // reset
    notifyListeners();
  }

  public void addListener(TurnListener listener) {
    listeners.add(listener);
  }

  private void notifyListeners() {
    Iterator it = listeners.iterator();
    while (it.hasNext()) {
      TurnListener listener = (TurnListener) it.next();
      listener.turnChanged();      
    }
  }

}
