/*
 * When the number field fires an action, its text is parsed as a double and stored as the grid
 * zoom. The panel's parent is then invalidated and repainted so its layout reflects the new zoom.
 */
package app.game;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JFormattedTextField;

class NumberFieldListener implements ActionListener {

	final SettingsPanel panel;
	
	final GameState game;

	final JFormattedTextField valueField;

	NumberFieldListener(SettingsPanel panel, GameState game, JFormattedTextField scaleField) {
		this.panel = panel;
		this.game = game;
		this.valueField = scaleField;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		// Non-numeric text throws NumberFormatException before the zoom changes.
		game.getGrid().setZoom(Double.parseDouble(valueField.getText()));
		// refresh the parent...
		panel.getParent().invalidate();
		panel.getParent().repaint();
	}

}
