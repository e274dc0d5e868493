/*
 * Wraps another Service so that each call first runs the guard's check() and then passes the same
 * arguments to the wrapped service, returning its result unchanged. If check() throws, the wrapped
 * service is not called. The one-argument constructor uses a NoopGuard.
 */
package app.game;

import java.io.IOException;

public class CheckedDelegate implements Service {

  private Service delegate;
  private Guard guard;

  public CheckedDelegate(Service service) {
    this(service, new NoopGuard());
  }

  public CheckedDelegate(Service service, Guard check) {
    delegate = service;
    guard = check;
  }

  public void handle(PlayerList from, SessionState state, Command command)
      throws GameException, IOException {
    guard.check();
    delegate.handle(from, state, command);
  }

  public TextValue query(PlayerList from, SessionState state, Command command)
      throws GameException, IOException {
    guard.check();
    return delegate.query(from, state, command);
  }

  public ServiceResult handleWithTimeout(
      PlayerList from, SessionState state, PlayerSlot slot, long timeout)
      throws GameException, IOException {
    guard.check();
    return delegate.handleWithTimeout(from, state, slot, timeout);
  }

}
