/*
 * Shows chat as colored HTML lines in a transparent, scrollable text pane and caps how much text
 * it holds. The three public append methods format answers, player messages and admin notes, each
 * in a color read from the look-and-feel defaults or a built-in fallback. All of them go through
 * one synchronized append that records how many characters each line added. When the pane grows
 * past the limit, whole lines are removed from the top in the order they were added, using those
 * recorded lengths.
 */
package app.game;

import java.awt.BorderLayout;
import java.awt.Color;
import java.util.LinkedList;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.UIManager;
import javax.swing.text.StyleConstants;

import com.elvovex.lib.base.gui.swing.image.Emoticons;

class ChatPanel extends JPanel {
	
	/**
	 * Maximum pane length in characters before the oldest lines are dropped.
	 */
	private int maxLen = 4096;
	/**
	 * Characters each appended line added, oldest first; append removes entries from the front as
	 * it trims the top of the pane.
	 */
	private LinkedList lenList = new LinkedList(); 
	
	private HtmlTextPane textPane;
	/**
	 * Each color is read from UIManager under a ChatPanel key and falls back to a fixed RGB value
	 * when that key is unset.
	 */
	private Color answerColor = (UIManager.getColor("ChatPanel.answerColor") != null ? UIManager.getColor("ChatPanel.answerColor") : new Color(0x4F6E));
	private Color adminColor = (UIManager.getColor("ChatPanel.adminColor") != null ? UIManager.getColor("ChatPanel.adminColor") : new Color(0x6E2C2C));
	private Color messageUsColor = (UIManager.getColor("ChatPanel.messageUsColor") != null ? UIManager.getColor("ChatPanel.messageUsColor") : new Color(0x4F6E));
	private Color messageOtherColor = (UIManager.getColor("ChatPanel.messageOtherColor") != null ? UIManager.getColor("ChatPanel.messageOtherColor") : new Color(0x404040));
	
	public ChatPanel() {
		super();
		
		// init panel
		setOpaque(false);
		setLayout(new BorderLayout());
		
		// init text pane
		textPane = new HtmlTextPane(new ChatLinkListener(this));
		textPane.setOpaque(false);
		textPane.setFontFamily("${sans-serif}");
		textPane.setFontSize(11);
		textPane.setAlignment(StyleConstants.ALIGN_CENTER);
		JScrollPane scrollPane = new JScrollPane(textPane);
		add(scrollPane, BorderLayout.CENTER);
		
		// info message...
		appendAdmin(Messages.get("text.TypeSlashHelpForHelp[i18n]: Type /help for help!"));
	}
	
	public void appendAnswer(TextValue answer) {
		String text = answer.getText();
		// Answer text is inserted without escaping, so any markup in it is rendered; only newlines
		// are turned into line breaks.
		text = text.replace("\n", "<br>");
		append("<font color=\"#" + toHex(answerColor) + "\">" + text + "</font><br>");
	}
	
	public void appendMessage(ChatMessage message, boolean ourMessage) {
		PlayerSlot from = message.getSender();
		// Escaping comes before newline and emoticon replacement, so the inserted br and img tags
		// are the only active markup in the message.
		String text = escapeHtml(message.getText());
		text = text.replace("\n", "<br>");
		// embed and replace the emoticons...
		StringList emoticons = Emoticons.getCodes();
		for (int i = 0; i < emoticons.size(); i++) {
			// Each code is escaped the same way as the text, so codes that contain special
			// characters still match inside the escaped message.
			String file = escapeHtml(emoticons.get(i));
			text = text.replace(file, "<img src=\"" + file + "\">");
		}
		// without a sender, the message is from the admin...
		if (from != null) {
			if (ourMessage) {
				append("<font color=\"#" + toHex(messageUsColor) + "\">" + escapeHtml(from.getPlayer().getName()) + ": " + text + "</font><br>");
			} else {
				append("<font color=\"#" + toHex(messageOtherColor) + "\">" + escapeHtml(from.getPlayer().getName()) + ": " + text + "</font><br>");
			}
		} else {
			append("<font color=\"#" + toHex(adminColor) + "\">" + text + "</font><br>");
		}
	}
	
	public void appendAdmin(String text) {
		// replace newlines
		text = text.replace("\n", "<br>");
		// embed and replace the emoticons...
		StringList emoticons = Emoticons.getCodes();
		for (int i = 0; i < emoticons.size(); i++) {
			String file = emoticons.get(i);
			text = text.replace(file, "<img src=\"" + file + "\">");
		}
		// in case sender is admin...
		append("<font color=\"#" + toHex(adminColor) + "\">" + text + "</font><br>");
	}
	
	/**
	 * Synchronized so that the length bookkeeping and trimming of one append cannot interleave
	 * with another.
	 */
	private synchronized void append(String text) {
		// length of the text...
		int before = textPane.getLength();
		textPane.setHtmlText(text);
		int added = textPane.getLength() - before;
		// Only positive growth is recorded; for example, a pane at 4000 that reaches 4100 adds the
		// entry 100.
		if (added > 0) lenList.add(Integer.valueOf(added));
		// remove old text?
		while (textPane.getLength() > maxLen) {
			int firstLen = ((Integer)lenList.removeFirst()).intValue();
			textPane.remove(0, firstLen);
		}
	}
	
	/**
	 * Replaces the five HTML-special characters with entities and passes every other character
	 * through unchanged; null yields an empty string.
	 */
	static String escapeHtml(String text) {
		if (text == null) return "";
		StringBuilder builder = new StringBuilder(text.length());
		for (int i = 0; i < text.length(); i++) {
			char c = text.charAt(i);
			switch (c) {
				case '&': builder.append("&amp;"); break;
				case '<': builder.append("&lt;"); break;
				case '>': builder.append("&gt;"); break;
				case '"': builder.append("&quot;"); break;
				case '\'': builder.append("&#39;"); break;
				default: builder.append(c);
			}
		}
		return builder.toString();
	}
	
	private String toHex(Color color) {
		// Masks off the alpha byte and left-pads to six hex digits, so 0x4F6E becomes "004f6e".
		String number = Integer.toHexString(color.getRGB() & 0x00FFFFFF);
		while (number.length() < 6) number = "0" + number;
		return number;
	}
}
