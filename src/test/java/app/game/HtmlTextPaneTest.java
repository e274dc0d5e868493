/*
 * Tests HtmlTextPane, which turns simple HTML into styled text, adds each setHtmlText call after
 * the earlier text and keeps link targets as attributes. A click on a link runs the command named
 * by the LinksPanel.BROWSER_PROPERTY system property with the link target as its argument.
 */
package app.game;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.nio.file.Files;
import java.nio.file.Path;

import javax.swing.text.AttributeSet;
import javax.swing.text.StyleConstants;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class HtmlTextPaneTest {

	@Test
	void showsHtmlTextAddsToItAndClears() throws Exception {
		HtmlTextPane pane = new HtmlTextPane();
		pane.setHtmlText("Hi <b>bold</b> <a href=\"http://example.org/\">link</a><br>");
		// The second call appends; the earlier <br> becomes the newline in the expected text.
		pane.setHtmlText("more");
		String text = pane.getText();
		assertEquals("Hi bold link\nmore", text);
		AttributeSet bold = pane.getStyledDocument().getCharacterElement(text.indexOf("bold")).getAttributes();
		assertTrue(StyleConstants.isBold(bold));
		AttributeSet link = pane.getStyledDocument().getCharacterElement(text.indexOf("link")).getAttributes();
		assertEquals("http://example.org/", link.getAttribute("linkAttribute"));
		pane.clear();
		assertEquals(0, pane.getLength());
	}

	@Test
	void aClickedLinkOpensWithTheBrowserCommand(@TempDir Path dir) throws Exception {
		Path seen = dir.resolve("seen");
		Path browser = dir.resolve("browser");
		// The script writes to a .part file and then renames it, so the test never reads a
		// half-written file.
		Files.writeString(browser, "#!/bin/sh\necho \"$1\" > " + seen + ".part && mv " + seen + ".part " + seen + "\n");
		browser.toFile().setExecutable(true);
		System.setProperty(LinksPanel.BROWSER_PROPERTY, browser.toString());
		try {
			HtmlTextPane pane = new HtmlTextPane();
			pane.setHtmlText("Buy <a href=\"http://example.org/purchase.html\">here</a> or <a href=\"mailto:a@example.org?subject=Sales Service\">ask</a>");
			pane.setSize(300, 50);
			// In the plain text "Buy here or ask", offset 6 falls inside "here" and offset 13
			// inside "ask".
			assertEquals("http://example.org/purchase.html\n", click(pane, 6, seen));
			assertEquals("mailto:a@example.org?subject=Sales Service\n", click(pane, 13, seen));
		} finally {
			// Cleared in finally so later tests don't start the script.
			System.clearProperty(LinksPanel.BROWSER_PROPERTY);
		}
	}

	/**
	 * Clicks at the vertical middle of the character at offset, then polls up to 100 times at 50
	 * ms, about five seconds; readString throws if the script never wrote.
	 */
	private static String click(HtmlTextPane pane, int offset, Path seen) throws Exception {
		Files.deleteIfExists(seen);
		Rectangle link = pane.modelToView(offset);
		pane.dispatchEvent(new MouseEvent(pane, MouseEvent.MOUSE_CLICKED, 0, 0, link.x, link.y + link.height / 2, 1, false));
		for (int i = 0; i < 100 && !Files.exists(seen); i++) {
			Thread.sleep(50);
		}
		return Files.readString(seen);
	}
}
