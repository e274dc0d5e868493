/*
 * A compose dialog prefilled with a recipient and a subject: empty for new mail, or the sender and
 * a "Re:" subject for a reply. Sending is handled by SendButtonListener. The listeners list,
 * filled at the end of the constructor, holds a ForwardingListener and then this dialog, whose
 * mailSent closes the window.
 */
package app.game;

import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import com.fentador.desktop.view.look.StandardDialog;
import com.jgoodies.forms.factories.CC;
import com.jgoodies.forms.layout.FormLayout;

/**
 * Writes a mail: recipient, subject and text, and Send. A mail sent goes to the mail center's
 * sent list and closes the dialog; a failure shows and leaves it open.
 */
class MailComposeHandler extends StandardDialog implements MailListener {

	final MailCenterDialog mailbox;
	final JTextField recipientField = new JTextField(24);
	final JTextField subjectField = new JTextField(24);
	final JTextArea bodyField = new JTextArea(8, 36);
	/** The MailListeners. */
	final List listeners = new ArrayList();

	MailComposeHandler(MailCenterDialog mailbox, String recipient, String subject) {
		super(mailbox, Messages.get("title.WriteMail[i18n]: Write Mail"));
		this.mailbox = mailbox;
		((JComponent) getContentPane()).setBorder(BorderFactory.createEmptyBorder(8, 8, 8, 8));
		// Three columns (label, gap, growing field) and seven rows; row 5, the text area, grows,
		// and CC.xyw spans it over all three columns.
		setLayout(new FormLayout("pref, 6px, fill:pref:grow", "pref, 4px, pref, 4px, fill:pref:grow, 8px, pref"));
		add(new JLabel(Messages.get("label.To[i18n]: To")), CC.xy(1, 1));
		recipientField.setText(recipient);
		add(recipientField, CC.xy(3, 1));
		add(new JLabel(Messages.get("label.Subject[i18n]: Subject")), CC.xy(1, 3));
		subjectField.setText(subject);
		add(subjectField, CC.xy(3, 3));
		bodyField.setLineWrap(true);
		bodyField.setWrapStyleWord(true);
		add(new JScrollPane(bodyField), CC.xyw(1, 5, 3));
		JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT, 4, 0));
		buttons.setOpaque(false);
		JButton send = new JButton(Messages.get("action.Send[i18n]: Send"));
		send.addActionListener(new SendButtonListener(this));
		buttons.add(send);
		JButton cancel = new JButton(Messages.get("action.Cancel[i18n]: Cancel"));
		cancel.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				close(null);
			}
		});
		buttons.add(cancel);
		add(buttons, CC.xyw(1, 7, 3));
		// The order matters if listeners are told in list order: the ForwardingListener comes
		// before this dialog, which closes itself in mailSent.
		listeners.add(new ForwardingListener(this));
		listeners.add(this);
	}

	public void mailSent(Mail mail) {
		// Closes with null as the result, as Cancel does.
		close(null);
	}
}
