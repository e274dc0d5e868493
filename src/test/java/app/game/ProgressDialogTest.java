/*
 * Checks a progress dialog driven through its callback. Progress fractions and step messages must
 * reach the bar and the text pane, and the Cancel button must set the callback's cancel flag. All
 * values are read only after an empty task has run on the event thread.
 */
package app.game;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;

import javax.swing.JButton;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

class ProgressDialogTest {

	/**
	 * Depth-first search for the button labelled Cancel; returns null when the container holds
	 * none.
	 */
	private static JButton button(Container container) {
		for (Component c : container.getComponents()) {
			if (c instanceof JButton && "Cancel".equals(((JButton) c).getText())) {
				return (JButton) c;
			}
			JButton found = c instanceof Container ? button((Container) c) : null;
			if (found != null) {
				return found;
			}
		}
		return null;
	}

	@Test
	void showsProgressAndMessagesAndTakesACancel() throws Exception {
		ProgressDialog dialog = new ProgressDialog(null, "Working");
		// The value 0.4567 becomes bar value 4567, so the fraction is scaled by 10000, and the
		// label rounds it to 46%.
		dialog.callback.setProgress(0.4567);
		// Each message appears in the pane without its key prefix, as a line starting with a dash.
		dialog.callback.addMessage("text.Step[i18n]: First step");
		dialog.callback.addMessage("text.Step[i18n]: Second step");
		// Waiting for an empty task ensures that any updates the callback queued on the event
		// thread have run.
		SwingUtilities.invokeAndWait(() -> { });
		assertEquals(4567, dialog.progressBar.getValue());
		assertEquals("46%", dialog.progressBar.getString());
		assertEquals("- First step\n- Second step\n", dialog.textPane.getText());
		assertTrue(dialog.panel.isVisible());

		JButton cancel = button(dialog.getContentPane());
		assertFalse(dialog.callback.isCanceled());
		SwingUtilities.invokeAndWait(cancel::doClick);
		assertTrue(dialog.callback.isCanceled());
		// After one click, Cancel is disabled and cannot be pressed a second time.
		assertFalse(cancel.isEnabled());
		dialog.dispose();
	}
}
