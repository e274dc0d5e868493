/*
 * Checks that confirming a message also closes what it belongs to: ErrorHost hides its popup once
 * the error alert is confirmed, and CloseAction hides the dialog its DialogHost opened once its
 * message is confirmed. DialogsTest.press answers the open message, and the empty invokeAndWait
 * after it lets the event thread finish the queued closing before the visibility checks.
 */
package app.game;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JWindow;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

import com.fentador.desktop.view.look.DialogResult;
import com.fentador.desktop.view.look.DialogsTest;

class DialogOwnerTest {

	@Test
	void errorAlertClosesThePopupWithIt() throws Exception {
		JFrame frame = new JFrame();
		JWindow popup = new JWindow(frame);
		SwingUtilities.invokeAndWait(() -> popup.setVisible(true));
		new ErrorHost(frame, popup).showError(new Exception("error.Broken[i18n]: It broke."));
		DialogsTest.press(DialogResult.OK);
		SwingUtilities.invokeAndWait(() -> { });
		assertFalse(popup.isVisible());
		frame.dispose();
	}

	@Test
	void closeActionHidesTheDialogAfterItsMessage() throws Exception {
		JDialog dialog = new JDialog();
		DialogHost host = new DialogHost("Open", dialog);
		SwingUtilities.invokeAndWait(() -> host.doClick());
		assertTrue(dialog.isVisible());
		SwingUtilities.invokeAndWait(() -> new CloseAction(host, "Done", "Saved.").perform());
		DialogsTest.press(DialogResult.OK);
		SwingUtilities.invokeAndWait(() -> { });
		assertFalse(dialog.isVisible());
	}
}
