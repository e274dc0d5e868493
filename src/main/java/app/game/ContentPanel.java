package app.game;

import javax.swing.JPanel;

/**
 * A panel of content that a screen of its own shows.
 */
public class ContentPanel extends JPanel {
}
