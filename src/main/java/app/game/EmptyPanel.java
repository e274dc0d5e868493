package app.game;

/**
 * A ViewPanel with no content of its own.
 */
public class EmptyPanel extends ViewPanel {

  public EmptyPanel() {
    // nothing
  }

}
