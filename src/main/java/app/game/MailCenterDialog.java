/*
 * Lists received and sent mail in two tabs of MessagePanels, shows the selected mail's text below
 * them, and opens a MailComposeHandler for new mail or replies. Both panels report to this dialog
 * as their MessageListener. Loading and removing go through ServerCall, while marking a mail read
 * runs in a background task that only logs failures. load runs from the constructor and again
 * after each removal, refreshing both lists.
 */
package app.game;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.logging.Level;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

import com.fentador.desktop.view.look.StandardDialog;

/**
 * The mail center: the mail received and the mail sent, the text of the mail selected, and
 * Write. A double click on a received mail answers it; a mail read or removed is told to the
 * server.
 */
public class MailCenterDialog extends StandardDialog implements MessageListener {

	final MessagePanel inbox = new MessagePanel(true);
	final MessagePanel sent = new MessagePanel(false);
	final JTabbedPane tabs = new JTabbedPane();
	final JTextArea reader = new JTextArea(6, 40);

	public MailCenterDialog(Component owner) {
		// The dialog is owned by the root window of the given component, or has no owner when the
		// component is null.
		super(owner != null ? SwingUtilities.getRoot(owner) : null, Messages.get("label.MailCenter[i18n]: Mail Center"));
		((JComponent) getContentPane()).setBorder(BorderFactory.createEmptyBorder(8, 8, 8, 8));
		setLayout(new BorderLayout(0, 6));
		inbox.addListener(this);
		sent.addListener(this);
		tabs.addTab(Messages.get("label.Inbox[i18n]: Inbox"), new JScrollPane(inbox));
		tabs.addTab(Messages.get("label.Sent[i18n]: Sent"), new JScrollPane(sent));
		tabs.setPreferredSize(new Dimension(520, 220));
		reader.setEditable(false);
		reader.setLineWrap(true);
		reader.setWrapStyleWord(true);
		add(new JSplitPane(JSplitPane.VERTICAL_SPLIT, tabs, new JScrollPane(reader)), BorderLayout.CENTER);
		JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT, 4, 0));
		buttons.setOpaque(false);
		JButton write = new JButton(Messages.get("action.Write[i18n]: Write"));
		write.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				new MailComposeHandler(MailCenterDialog.this, "", "").setVisible(true);
			}
		});
		buttons.add(write);
		JButton close = new JButton(Messages.get("action.Close[i18n]: Close"));
		close.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				close(null);
			}
		});
		buttons.add(close);
		add(buttons, BorderLayout.SOUTH);
		load();
	}

	/** Loads the mail received and sent. */
	void load() {
		new ServerCall(this) {
			Object call() throws Exception {
				MailService mail = App.getSession().getMail();
				// Both lists are fetched in one call and passed as an array; done reads index 0 as
				// the inbox and index 1 as the sent list.
				return new MessageList[] {mail.getInbox(), mail.getSent()};
			}

			void done(Object answer) {
				inbox.setMessages(((MessageList[]) answer)[0]);
				sent.setMessages(((MessageList[]) answer)[1]);
			}
		}.start();
	}

	/** Puts a mail sent on top of the sent list. */
	void addSent(Mail mail) {
		// Builds a new list with the new mail first and the old sent mails after it, then replaces
		// the panel's list; before the first load finishes the old list can be null.
		MessageList list = new MessageList();
		list.add(mail);
		if (sent.getMessages() != null) {
			list.addAll(sent.getMessages());
		}
		sent.setMessages(list);
	}

	public void messageSelected(Mail mail) {
		reader.setText(mail != null ? mail.getText() : "");
		// Moves the caret to the start so a newly shown mail is seen from its top.
		reader.setCaretPosition(0);
	}

	/** Answers a mail received. */
	public void messageActivated(Mail mail) {
		// Only mails in the inbox are answered, so a double click in Sent does nothing; contains
		// relies on Mail.equals, which compares ids.
		if (inbox.getMessages().contains(mail)) {
			new MailComposeHandler(this, mail.getSender().getName(), "Re: " + mail.getSubject()).setVisible(true);
		}
	}

	public void topicOpened(Mail mail) {
		// a selection shows the mail
	}

	public void topicClosed(Mail mail) {
		// a selection shows the mail
	}

	/** A mail was read. */
	public void topicChanged(final Mail mail) {
		new BackgroundTask2() {
			@Override
			public Object execute() {
				try {
					// A failure is logged and not shown, and nothing is updated when the task
					// ends.
					App.getSession().getMail().markRead(mail);
				} catch (Exception e) {
					MailNotifier.logger.log(Level.WARNING, "Cannot mark the mail read: " + e.getMessage());
				}
				return null;
			}
		}.start();
	}

	/** Removes a mail received. */
	public void topicRemoved(final Mail mail) {
		new ServerCall(this) {
			Object call() throws Exception {
				App.getSession().getMail().remove(mail);
				return null;
			}

			void done(Object answer) {
				// Reloads both lists from the server after the removal, not just the inbox.
				load();
			}
		}.start();
	}
}
