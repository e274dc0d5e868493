package app.game;

/**
 * A test on a primitive double, so callers avoid boxing.
 */
public interface DoublePredicate {

  /**
   * Checks to see if this predicate holds true or not.
   */
  public boolean test(double value);
}
