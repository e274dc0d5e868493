/*
 * Builds one mail row: a From or To label with the other party's GameFrame, the subject, the
 * formatted date and, for incoming mail only, a remove button. Selection is drawn by toggling
 * opacity over a fixed grey background. Selecting an unread incoming mail marks it read, unbolds
 * the subject and tells the GameListener of the change. The remove button also reports through
 * that listener, so setListener must be called before either can happen.
 */
package app.game;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * A mail's row in a mail list: the other player (a click opens the profile), the subject and
 * the date, in bold while unread; a received mail can be removed. Selecting an unread received
 * mail reads it.
 */
class MessageInfoPanel extends JPanel {

	private static final Color SELECTED = new Color(0xD4D4D4);

	private final Mail mail;
	private final boolean incoming;
	private final JLabel subjectLabel;
	private GameListener listener;
	private boolean selected;

	MessageInfoPanel(Mail mail, boolean incoming) {
		super(new BorderLayout(6, 0));
		this.mail = mail;
		this.incoming = incoming;
		setOpaque(false);
		// The grey only shows while the panel is opaque, which setSelected turns on for the
		// selected row.
		setBackground(SELECTED);
		setBorder(BorderFactory.createEmptyBorder(2, 4, 2, 4));
		JPanel west = new JPanel(new FlowLayout(FlowLayout.LEFT, 4, 0));
		west.setOpaque(false);
		west.add(new JLabel(incoming ? Messages.get("label.From[i18n]: From") : Messages.get("label.To[i18n]: To")));
		GameFrame player = new GameFrame();
		// Incoming rows show the sender, outgoing rows the recipient.
		player.setAccount(new PlayerSlot(incoming ? mail.getSender() : mail.getRecipient()));
		west.add(player);
		add(west, BorderLayout.WEST);
		subjectLabel = new JLabel(mail.getSubject());
		add(subjectLabel, BorderLayout.CENTER);
		JPanel east = new JPanel(new FlowLayout(FlowLayout.RIGHT, 4, 0));
		east.setOpaque(false);
		east.add(new JLabel(mail.getDate().format("MMM d, yyyy HH:mm")));
		if (incoming) {
			JButton remove = new JButton("x");
			remove.setToolTipText(Messages.get("action.Remove[i18n]: Remove"));
			remove.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					listener.fireRemoved(MessageInfoPanel.this.mail);
				}
			});
			east.add(remove);
		}
		add(east, BorderLayout.EAST);
		showRead();
	}

	Mail getMail() {
		return mail;
	}

	void setListener(GameListener listener) {
		this.listener = listener;
	}

	boolean isSelected() {
		return selected;
	}

	void setSelected(boolean selected) {
		this.selected = selected;
		setOpaque(selected);
		// Only the first selection of an unread incoming mail changes it; later selections just
		// repaint.
		if (selected && incoming && !mail.isRead()) {
			mail.setRead(true);
			showRead();
			listener.fireChanged(mail);
		}
		repaint();
	}

	private void showRead() {
		subjectLabel.setFont(subjectLabel.getFont().deriveFont(incoming && !mail.isRead() ? Font.BOLD : Font.PLAIN));
	}
}
