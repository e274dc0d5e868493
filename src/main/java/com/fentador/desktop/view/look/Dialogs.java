package com.fentador.desktop.view.look;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

import app.game.HtmlTextPane;
import app.game.Messages;

/**
 * Message, alert, error and confirmation dialogs over a parent component. The text is HTML. Each
 * helper returns the dialog at once and shows it (modal) right after, on the event thread, so the
 * caller can still add listeners to it.
 */
public final class Dialogs {

	private Dialogs() {
		// static only
	}

	public static StandardDialog showMessage(Component parent, String text) {
		return showMessage(parent, Messages.get("title.Message[i18n]: Message"), text);
	}

	public static StandardDialog showMessage(Component parent, String title, String text) {
		return show(parent, title, text, "OptionPane.informationIcon", null);
	}

	public static StandardDialog showAlert(Component parent, String text) {
		return show(parent, Messages.get("title.Alert[i18n]: Alert"), text, "OptionPane.warningIcon", null);
	}

	public static StandardDialog showError(Component parent, String text) {
		return show(parent, Messages.get("title.Error[i18n]: Error"), text, "OptionPane.errorIcon", null);
	}

	/**
	 * Asks a yes/no question; the listener gets YES, or NO (also for the close box).
	 */
	public static StandardDialog showConfirm(Component parent, String title, String text, DialogListener listener) {
		return show(parent, title, text, "OptionPane.questionIcon", listener);
	}

	/**
	 * A dialog with an icon, the text and an OK button, or Yes and No buttons where a listener
	 * waits for the answer.
	 */
	private static StandardDialog show(Component parent, String title, String text, String iconKey, DialogListener listener) {
		final StandardDialog dialog = new StandardDialog(parent, title);
		// setLayout and add go to the content pane. Its empty border of 20, 20, 12 and 20 pixels
		// frames the content.
		dialog.setLayout(new BorderLayout(12, 12));
		((JComponent) dialog.getContentPane()).setBorder(BorderFactory.createEmptyBorder(20, 20, 12, 20));
		// A missing icon key gives a label without an icon.
		dialog.add(new JLabel(UIManager.getIcon(iconKey)), BorderLayout.WEST);

		HtmlTextPane textPane = new HtmlTextPane();
		textPane.setOpaque(false);
		textPane.setFocusable(false);
		textPane.setHtmlText(text);
		// wrap at 360 pixels: the preferred height follows from the width
		textPane.setSize(360, Short.MAX_VALUE);
		// The height measured at that width is kept, so pack sizes the dialog to the wrapped text.
		textPane.setPreferredSize(new Dimension(360, textPane.getPreferredSize().height));
		dialog.add(textPane, BorderLayout.CENTER);

		JPanel buttons = new JPanel(new FlowLayout(FlowLayout.CENTER, 4, 0));
		buttons.setOpaque(false);
		// With a listener the dialog asks Yes or No. Because addControl makes the last control the
		// close box's answer, closing the window answers No.
		if (listener != null) {
			buttons.add(dialog.addControl(new Control(Messages.get("action.Yes[i18n]: Yes"), DialogResult.YES)));
			buttons.add(dialog.addControl(new Control(Messages.get("action.No[i18n]: No"), DialogResult.NO)));
			dialog.addListener(listener);
		} else {
			buttons.add(dialog.addControl(new Control(Messages.get("action.OK[i18n]: OK"), DialogResult.OK)));
		}
		dialog.add(buttons, BorderLayout.SOUTH);

		// The dialog is shown later, so the caller gets it, and can add listeners, before the
		// modal show blocks.
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				dialog.setVisible(true);
			}
		});
		return dialog;
	}
}
