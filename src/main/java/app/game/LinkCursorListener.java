/*
 * Changes the rich text pane's cursor as the mouse moves. Over a character whose attributes carry
 * "linkAttribute" it shows a link cursor, and everywhere else it shows the default cursor.
 */
package app.game;

import java.awt.Cursor;
import java.awt.event.MouseEvent;

import javax.swing.UIManager;
import javax.swing.event.MouseInputAdapter;
import javax.swing.text.AttributeSet;
import javax.swing.text.Element;
import javax.swing.text.StyledDocument;

class LinkCursorListener extends MouseInputAdapter {
	final RichTextPane view;

	LinkCursorListener(RichTextPane view) {
		this.view = view;
	}

	@Override
	public void mouseMoved(MouseEvent e) {
		StyledDocument doc = view.getStyledDocument();
		Element elem = doc.getCharacterElement(view.viewToModel(e.getPoint()));
		AttributeSet attrs = elem.getAttributes();
		if ((String) attrs.getAttribute("linkAttribute") != null) {
			// Over a link the cursor changes only while the pane has no registered listeners.
			// Otherwise the current cursor stays as it is.
			if( view.listeners.size() == 0) {
				// hand cursor over links
				Cursor cursor = (Cursor) UIManager.get("Cursor.link");
				// Falls back to the AWT hand cursor when the look and feel defines no link cursor.
				if(cursor == null) {
					cursor = new Cursor(Cursor.HAND_CURSOR);
				}
				view.setCursor(cursor);
			}
		} else {
			// default cursor elsewhere
			Cursor cursor = (Cursor) UIManager.get("Cursor.default");
			if(cursor == null) {
				cursor = new Cursor(Cursor.DEFAULT_CURSOR);
			}
			view.setCursor(cursor);
		}
	}
}
