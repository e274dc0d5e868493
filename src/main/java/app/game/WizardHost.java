package app.game;

import java.awt.Component;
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
import javax.swing.JPasswordField;
import javax.swing.JTextField;

import com.fentador.desktop.view.look.StandardDialog;
import com.jgoodies.forms.factories.CC;
import com.jgoodies.forms.layout.FormLayout;

/**
 * The login dialog: user name and password (those of the last login to start with), Login and
 * Cancel. After a login it hides and tells its listeners; a failed login leaves it open.
 */
public class WizardHost extends StandardDialog {

	/**
	 * Both fields start with the user name and password kept in the settings, 16 columns wide.
	 */
	final JTextField usernameField = new JTextField(NotificationSettings.getUserName(), 16);
	final JPasswordField passwordField = new JPasswordField(NotificationSettings.getPassword(), 16);
	/** The LoginListeners. */
	final List listeners = new ArrayList();

	public WizardHost(Component owner) {
		super(owner, Messages.get("title.Login[i18n]: Login"));
		((JComponent) getContentPane()).setBorder(BorderFactory.createEmptyBorder(16, 16, 12, 16));
		setLayout(new FormLayout("pref, 8px, pref", "pref, 6px, pref, 12px, pref"));
		add(new JLabel(Messages.get("label.UserName[i18n]: User Name")), CC.xy(1, 1));
		add(usernameField, CC.xy(3, 1));
		add(new JLabel(Messages.get("label.Password[i18n]: Password")), CC.xy(1, 3));
		add(passwordField, CC.xy(3, 3));
		JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT, 4, 0));
		buttons.setOpaque(false);
		JButton login = new JButton(Messages.get("action.Login[i18n]: Login"));
		// One action serves the Login button and Enter in the password field, so both log in the
		// same way.
		ActionListener loginAction = new OpenWizardAction(this);
		login.addActionListener(loginAction);
		passwordField.addActionListener(loginAction);
		buttons.add(login);
		JButton cancel = new JButton(Messages.get("action.Cancel[i18n]: Cancel"));
		cancel.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Cancel closes with a null result and makes no login attempt.
				close(null);
			}
		});
		buttons.add(cancel);
		add(buttons, CC.xyw(1, 5, 3));
		// Enter in the other fields presses Login.
		getRootPane().setDefaultButton(login);
	}

	/** Tells the listener when a login has finished. */
	public void setCallback(LoginListener listener) {
		// Listeners are only added, never removed; adding one twice tells it twice.
		listeners.add(listener);
	}
}
