package app.game;

import javax.swing.JButton;

/**
 * A push button with a label, in the look of the application.
 */
public class Button extends JButton {

	/**
	 * Sets only the label; any other look comes from the installed look and feel.
	 */
	public Button(String text) {
		super(text);
	}
}
