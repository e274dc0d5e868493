package app.game;

import java.awt.Color;
import java.awt.Image;
import java.util.LinkedList;

import javax.swing.ImageIcon;
import javax.swing.text.MutableAttributeSet;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;
import javax.swing.text.html.HTML;
import javax.swing.text.html.HTMLEditorKit;

/**
 * Adds parsed HTML to the end of an HtmlTextPane: text in the styles of the open b, i, u, font
 * and a tags (a link keeps its address as "linkAttribute"), br as a line break and img as the
 * image its resolver finds. Other tags add no style.
 */
class HtmlParserCallback extends HTMLEditorKit.ParserCallback {

	private static final Color LINK_COLOR = new Color(0x2E5B6C);

	private final HtmlTextPane pane;
	/** The styles of the open tags, innermost first. */
	private final LinkedList styles = new LinkedList();

	HtmlParserCallback(HtmlTextPane pane) {
		this.pane = pane;
		// The base style sits at the bottom of the stack. handleEndTag never pops it, so an
		// unmatched end tag can't empty the stack.
		styles.addFirst(new SimpleAttributeSet(pane.base));
	}

	private SimpleAttributeSet current() {
		return (SimpleAttributeSet) styles.getFirst();
	}

	private static boolean isStyleTag(HTML.Tag tag) {
		return tag == HTML.Tag.B || tag == HTML.Tag.STRONG || tag == HTML.Tag.I || tag == HTML.Tag.EM
				|| tag == HTML.Tag.U || tag == HTML.Tag.FONT || tag == HTML.Tag.A;
	}

	@Override
	public void handleText(char[] data, int pos) {
		// Text takes the style of the innermost open tag.
		pane.append(new String(data), current());
	}

	@Override
	public void handleStartTag(HTML.Tag tag, MutableAttributeSet attributes, int pos) {
		// Other tags push nothing, and handleEndTag skips them too, so pushes and pops stay
		// paired.
		if (!isStyleTag(tag)) {
			return;
		}
		// A copy of the outer style, so nested tags add up: bold inside italic is both.
		SimpleAttributeSet style = new SimpleAttributeSet(current());
		if (tag == HTML.Tag.B || tag == HTML.Tag.STRONG) {
			StyleConstants.setBold(style, true);
		} else if (tag == HTML.Tag.I || tag == HTML.Tag.EM) {
			StyleConstants.setItalic(style, true);
		} else if (tag == HTML.Tag.U) {
			StyleConstants.setUnderline(style, true);
		} else if (tag == HTML.Tag.FONT) {
			Object face = attributes.getAttribute(HTML.Attribute.FACE);
			Object size = attributes.getAttribute(HTML.Attribute.SIZE);
			Object color = attributes.getAttribute(HTML.Attribute.COLOR);
			if (face != null) {
				StyleConstants.setFontFamily(style, face.toString());
			}
			// One try for both: a size that doesn't parse also leaves the colour unread. The face
			// is already set by then.
			try {
				if (size != null) {
					StyleConstants.setFontSize(style, Integer.parseInt(size.toString()));
				}
				if (color != null) {
					// Color.decode takes numbers such as "#2E5B6C"; a name like "red" throws
					// NumberFormatException.
					StyleConstants.setForeground(style, Color.decode(color.toString()));
				}
			} catch (NumberFormatException e) {
				// an unreadable size or colour keeps the outer one
			}
		} else {
			Object href = attributes.getAttribute(HTML.Attribute.HREF);
			// An a tag without href still pushes a plain copy, so its end tag pops it as usual.
			if (href != null) {
				style.addAttribute("linkAttribute", href.toString());
				StyleConstants.setUnderline(style, true);
				StyleConstants.setForeground(style, LINK_COLOR);
			}
		}
		styles.addFirst(style);
	}

	@Override
	public void handleEndTag(HTML.Tag tag, int pos) {
		// Keeps the base style when more tags close than opened.
		if (isStyleTag(tag) && styles.size() > 1) {
			styles.removeFirst();
		}
	}

	@Override
	public void handleSimpleTag(HTML.Tag tag, MutableAttributeSet attributes, int pos) {
		if (tag == HTML.Tag.BR) {
			pane.append("\n", current());
		} else if (tag == HTML.Tag.IMG) {
			Object source = attributes.getAttribute(HTML.Attribute.SRC);
			// With no src, or no image found, nothing is added.
			Image image = source != null ? pane.resolver.getImage(source.toString()) : null;
			if (image != null) {
				SimpleAttributeSet style = new SimpleAttributeSet(current());
				StyleConstants.setIcon(style, new ImageIcon(image));
				// The icon rides on a space, so the image takes a place in the text.
				pane.append(" ", style);
			}
		}
	}
}
