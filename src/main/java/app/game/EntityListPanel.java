package app.game;

import java.awt.Color;
import java.awt.Component;

import javax.swing.DefaultListCellRenderer;
import javax.swing.DefaultListModel;
import javax.swing.ImageIcon;
import javax.swing.JList;
import javax.swing.ListSelectionModel;

/**
 * The messages of the user's empire, newest first: each with the flag of the other empire, its
 * turn and its first line. Requests still to be answered show in bold.
 */
public class EntityListPanel extends JList {

	private final MessageView owner;
	private final DefaultListModel entries = new DefaultListModel();
	private Director director;
	private FlagResource flagResource;

	public EntityListPanel(MessageView owner, final Color selectionColor) {
		this.owner = owner;
		setModel(entries);
		setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		setOpaque(false);
		// The renderer reads director, so setDirector must come before the list paints.
		setCellRenderer(new DefaultListCellRenderer() {
			@Override
			public Component getListCellRendererComponent(JList list, Object value, int index, boolean selected, boolean focus) {
				Report message = ((MessageEntry) value).getMessage();
				// The flag is the other party's: the recipient when the user's empire sent the
				// message, the sender otherwise.
				Empire other = message.getSender() == director.getPlayer() ? message.getRecipient() : message.getSender();
				// Only the first line shows; text without a newline, or empty text, yields one
				// element, so index 0 always exists.
				String text = message.getText().split("\n")[0];
				// The default selection colours are suppressed here; the selection is painted
				// below with the given colour.
				super.getListCellRendererComponent(list, Messages.get("label.Turn[i18n]: Turn") + " " + message.getTurn() + ": " + text, index, false, false);
				setIcon(flagResource != null && other != null ? new ImageIcon(flagResource.getFlag(other)) : null);
				// Only the selected row paints a background; the other rows stay transparent over
				// the list.
				setOpaque(selected);
				setBackground(selectionColor);
				setForeground(Color.LIGHT_GRAY);
				// A message is bold while it stays among the player's inquiries, the requests
				// still open.
				setFont(getFont().deriveFont(director.getPlayer().getInquiries().contains(message) ? java.awt.Font.BOLD : java.awt.Font.PLAIN));
				return this;
			}
		});
	}

	public void setDirector(Director director) {
		this.director = director;
		// reset reads the director's player, so it runs only once a director is set.
		reset();
	}

	public void setFlagResource(FlagResource flagResource) {
		this.flagResource = flagResource;
	}

	/** Lists the messages as they are now, with none selected. */
	public void reset() {
		entries.clear();
		MessageList<Report> inbox = director.getPlayer().getInbox();
		// The inbox is walked backwards so that its last, newest message comes first.
		for (int i = inbox.size() - 1; i >= 0; i--) {
			entries.addElement(new MessageEntry(inbox.get(i)));
		}
		// A rebuilt list has no selection, so the detail view is cleared.
		owner.showDetail(null);
	}

	/** The selected entry, or null. */
	public ListItem getSelection() {
		return (ListItem) getSelectedValue();
	}

	/** Selects the newest message with the empire. */
	public void setSelection(Empire empire) {
		// Entries run newest first, so the first match is the newest; with no match the selection
		// stays as it was.
		for (int i = 0; i < entries.size(); i++) {
			Report message = ((MessageEntry) entries.get(i)).getMessage();
			if (message.getSender() == empire || message.getRecipient() == empire) {
				setSelectedIndex(i);
				return;
			}
		}
	}

	/** Shows the selected message again, after it was answered. */
	public void refresh() {
		// Repaints so that an answered request loses its bold.
		repaint();
		MessageEntry selection = (MessageEntry) getSelection();
		owner.showDetail(selection != null ? selection.getMessage() : null);
	}
}
