/*
 * Provides press, a helper other tests can use. It polls for up to 100 × 50 ms, about 5 s, for a
 * StandardDialog that is showing, searches it depth first for the Control carrying a given
 * DialogResult, and clicks that control on the event thread. The test uses it to check that
 * showConfirm passes YES to its callback and closes the dialog.
 */
package com.fentador.desktop.view.look;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

public class DialogsTest {

	/** Waits until a StandardDialog shows, then presses its control with the result. */
	public static StandardDialog press(DialogResult result) throws Exception {
		for (int i = 0; i < 100; i++) {
			for (Window window : Window.getWindows()) {
				if (window instanceof StandardDialog && window.isShowing()) {
					Control control = find((Container) window, result);
					// The click runs on the event thread, so the dialog's result handling runs
					// there too, the way a user's click would.
					SwingUtilities.invokeAndWait(control::doClick);
					return (StandardDialog) window;
				}
			}
			Thread.sleep(50);
		}
		throw new AssertionError("no dialog showed");
	}

	/**
	 * The search is depth first in component order, so the first control with the matching result
	 * wins; null means none was found in this subtree.
	 */
	private static Control find(Container container, DialogResult result) {
		for (Component c : container.getComponents()) {
			if (c instanceof Control && ((Control) c).getResult() == result) {
				return (Control) c;
			}
			if (c instanceof Container) {
				Control found = find((Container) c, result);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	@Test
	void confirmReportsTheChosenAnswer() throws Exception {
		CompletableFuture<DialogResult> answer = new CompletableFuture<>();
		// The test relies on showConfirm returning before an answer is given; if it blocked the
		// event thread, press could never click.
		SwingUtilities.invokeAndWait(() -> Dialogs.showConfirm(null, "Title", "Really <b>delete</b>?", answer::complete));
		StandardDialog dialog = press(DialogResult.YES);
		// The callback completes the future with the pressed result; get gives it up to 5 s.
		assertEquals(DialogResult.YES, answer.get(5, TimeUnit.SECONDS));
		assertFalse(dialog.isShowing());
	}
}
