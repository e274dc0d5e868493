package app.game;

/**
 * A Panel with no content of its own.
 */
public class EmptyPanel extends Panel {

  public EmptyPanel() {
    // nothing
  }

}
