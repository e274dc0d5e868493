package app.game;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import javax.swing.text.AttributeSet;
import javax.swing.text.StyleConstants;

import org.junit.jupiter.api.Test;

class HtmlTextPaneTest {

	@Test
	void showsHtmlTextAddsToItAndClears() throws Exception {
		HtmlTextPane pane = new HtmlTextPane();
		pane.setHtmlText("Hi <b>bold</b> <a href=\"http://example.org/\">link</a><br>");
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
}
