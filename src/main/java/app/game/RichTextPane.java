package app.game;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JTextPane;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;

/**
 * A read-only text pane whose text is added in pieces with their styles. Text styled with a
 * "linkAttribute" (the link address) is a link: the cursor turns to a hand over it and a click
 * opens it in the browser or mail program.
 */
public class RichTextPane extends JTextPane {
	private static Logger logger = Logger.getLogger("com.elvovex.lib");

	/**
	 * Listeners that take over link clicks. While there are none, the pane opens links itself.
	 */
	final List listeners = new ArrayList();

	/**
	 * The style that added text starts from.
	 */
	final SimpleAttributeSet base = new SimpleAttributeSet();

	public RichTextPane() {
		setEditable(false);
		addMouseMotionListener(new LinkCursorListener(this));
		addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				// The character under the pointer decides: its link attribute, if it has one, is
				// the address.
				String link = (String) getStyledDocument().getCharacterElement(viewToModel(e.getPoint()))
						.getAttributes().getAttribute("linkAttribute");
				if (link != null && listeners.isEmpty()) {
					LinksPanel.openLink(link);
				}
			}
		});
	}

	public void setFontFamily(String family) {
		// Changes only base, so text already shown keeps its font.
		StyleConstants.setFontFamily(base, family);
	}

	public void setFontSize(int size) {
		StyleConstants.setFontSize(base, size);
	}

	/**
	 * Aligns the paragraphs: StyleConstants.ALIGN_LEFT, ALIGN_CENTER...
	 */
	public void setAlignment(int alignment) {
		StyleConstants.setAlignment(base, alignment);
		// Also restyles the paragraphs already shown, merging base into their attributes rather
		// than replacing them.
		getStyledDocument().setParagraphAttributes(0, getLength(), base, false);
	}

	/**
	 * The number of characters shown.
	 */
	public int getLength() {
		return getDocument().getLength();
	}

	/**
	 * Removes length characters from the offset on.
	 */
	public void remove(int offset, int length) {
		try {
			// A bad offset or length is logged, and the text is left as it was.
			getDocument().remove(offset, length);
		} catch (BadLocationException e) {
			logger.log(Level.WARNING, "Cannot remove text.", e);
		}
	}

	/**
	 * Removes all text.
	 */
	public void clear() {
		remove(0, getLength());
	}

	/**
	 * Adds the text at the end in the style.
	 */
	void append(String text, AttributeSet style) {
		try {
			// Inserted at the current length, so text always goes after what is shown.
			getStyledDocument().insertString(getLength(), text, style);
		} catch (BadLocationException e) {
			logger.log(Level.WARNING, "Cannot add text.", e);
		}
	}
}
