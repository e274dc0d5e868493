package app.game;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JScrollPane;

import com.fentador.desktop.view.look.StandardDialog;

/**
 * Shows how far a long job has got: a bar, the job's messages (their list appears with the first
 * one) and a Cancel button. The job reports through the dialog's callback, from any thread, and
 * asks it whether the user has cancelled.
 */
public class ProgressDialog extends StandardDialog {

	/** Counts from 0 to 10000. */
	final JProgressBar progressBar = new JProgressBar(0, 10000);
	/**
	 * Holds the job's messages inside the scroll pane below.
	 */
	final HtmlTextPane textPane = new HtmlTextPane();
	/** The message list, hidden until the first message. */
	final JPanel panel = new JPanel(new BorderLayout());
	/** Set once the user presses Cancel; the job checks it and stops. */
	volatile boolean cancel;
	final ProgressCallback callback = new ProgressCallback(this);
	final JPanel buttons = new JPanel(new FlowLayout(FlowLayout.CENTER, 4, 0));
	final JButton cancelButton = new JButton(Messages.get("action.Cancel[i18n]: Cancel"));

	public ProgressDialog(Component parent, String title) {
		super(parent, title);
		setLayout(new BorderLayout(0, 8));
		((JComponent) getContentPane()).setBorder(BorderFactory.createEmptyBorder(20, 20, 12, 20));
		progressBar.setStringPainted(true);
		progressBar.setString("0%");
		add(progressBar, BorderLayout.NORTH);

		// the list's place is kept while it is hidden
		JPanel messages = new JPanel(new BorderLayout());
		messages.setOpaque(false);
		// 360 by 120 pixels are reserved from the start, so the dialog does not grow when the
		// first message shows.
		messages.setPreferredSize(new Dimension(360, 120));
		panel.setOpaque(false);
		panel.add(new JScrollPane(textPane));
		// The area stays blank but sized until the first message makes the list visible.
		panel.setVisible(false);
		messages.add(panel);
		add(messages, BorderLayout.CENTER);

		buttons.setOpaque(false);
		cancelButton.addActionListener(new CancelListener(this, cancelButton));
		buttons.add(cancelButton);
		add(buttons, BorderLayout.SOUTH);
	}

	/** The session and the game that a dialog of a game plays, and its Play button. */
	Session session;
	/**
	 * 0, and session null, in a dialog made by the first constructor.
	 */
	long gameId;
	final JButton playButton = new JButton(Messages.get("action.Play[i18n]: Play"));

	/**
	 * A dialog that connects the session's player to the game: once the game is loaded, Play
	 * plays it; Cancel closes the dialog.
	 */
	public ProgressDialog(Session session, long gameId) {
		this(null, Messages.get("title.PlayGame[i18n]: Play Game"));
		this.session = session;
		this.gameId = gameId;
		// Disabled until the game is loaded, so Play cannot run before the handler has its handle.
		playButton.setEnabled(false);
		// Index 0 puts Play before Cancel in the button row.
		buttons.add(playButton, 0);
		// A second Cancel listener: the CancelListener added by the first constructor still runs,
		// and this one also closes the dialog.
		cancelButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				close(null);
			}
		});
	}

	/** Connects the player (PlayTask); the handler's Play then opens the game. */
	public void setListener(ProgressHandler listener) {
		// Set before the task starts, so the handler can close this dialog when Play is pressed.
		listener.dialog = this;
		// Call once only: each call adds another Play listener and starts another PlayTask. The
		// task starts last, after Play is wired.
		playButton.addActionListener(listener);
		new PlayTask(listener, this).start();
	}
}
