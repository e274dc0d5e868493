/*
 * Listener told about a value change through onValue.
 */
package app.game;

public interface ValueListener {

  public void onValue(ValueChange value);
  
}
