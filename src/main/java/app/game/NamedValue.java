package app.game;

import java.io.Serializable;

/**
 * A NamedValue represents a value that also has a name, which is used as its
 * string representation.
 */
@SuppressWarnings("serial")
public class NamedValue implements Serializable {

  private String name;

  /**
   * Creates a new named value.
   */
  public NamedValue() {
    this(null);
  }

  /**
   * Creates a new named value with the specified name.
   */
  public NamedValue(String name) {
    this.name = name;
  }

  /**
   * Returns the name of this value.
   * @return the name of this value.
   */
  public String getName() {
    return this.name;
  }

  /**
   * Sets the name for this value.
   * @param name the name for this value.
   */
  public void setName(String name) {
    this.name = name;
  }

  /**
   * Returns the string representation of this object which is the same as
   * its name.
   * @return the string representation of this object (the same as its name).
   */
  @Override
  public String toString() {
    return this.name;
  }

}
