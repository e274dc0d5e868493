/*
 * Opens a LicenseVerificationDialog on the event thread and waits up to ten seconds for its
 * listener to get a text with the platform id. It then checks that the dialog shows the refusal
 * and goes away on OK, and that App is left unlicensed, without a full license and in its lite
 * version.
 */
package app.game;

import static org.junit.jupiter.api.Assertions.*;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import javax.swing.AbstractButton;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

class LicenseVerificationDialogTest {

	@Test
	void theLicenceServerRefusesAndTheProgramRunsAsTheTrial() throws Exception {
		CompletableFuture<String> told = new CompletableFuture<>();
		// A one-element array lets the event-thread lambda hand the dialog back to the test
		// thread.
		LicenseVerificationDialog[] dialog = new LicenseVerificationDialog[1];
		SwingUtilities.invokeAndWait(() -> {
			dialog[0] = new LicenseVerificationDialog(null);
			dialog[0].addListener((LicenseListener) told::complete);
		});
		assertTrue(told.get(10, TimeUnit.SECONDS).contains(App.getPlatform().getId()));
		SwingUtilities.invokeAndWait(() -> {
			assertTrue(SettingsScreenTest.find(dialog[0], HtmlTextPane.class, null).getText().contains("License Refused"));
			AbstractButton ok = SettingsScreenTest.find(dialog[0], AbstractButton.class, "OK");
			assertTrue(ok.isVisible());
			ok.doClick();
			assertFalse(dialog[0].isDisplayable());
		});
		assertFalse(App.getLicense().isFull());
		assertTrue(App.isUnlicensed());
		assertTrue(App.isLiteVersion());
	}
}
