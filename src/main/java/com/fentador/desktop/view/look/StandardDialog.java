package com.fentador.desktop.view.look;

import java.awt.Component;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JDialog;
import javax.swing.SwingUtilities;

/**
 * A modal dialog over the window of a parent component. Subclasses lay out the content pane
 * (setLayout and add go there); the first time it is shown it takes its preferred size and
 * centres over the parent. A dialog with controls closes through them (the close box stands for
 * the last one) and then tells its listeners the control and its result.
 */
public class StandardDialog extends JDialog {

	private final Component parent;
	private final List closeListeners = new ArrayList();
	private final List listeners = new ArrayList();
	private Control closeBoxControl;

	public StandardDialog(Component parent, String title) {
		// The owner is the parent itself when it is a window, else its window ancestor, and none
		// for a null parent.
		super(parent instanceof Window ? (Window) parent
				: parent != null ? SwingUtilities.getWindowAncestor(parent) : null,
				title, ModalityType.APPLICATION_MODAL);
		this.parent = parent;
		// The close box must not simply hide the dialog; the window listener routes it through
		// close.
		setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
		addWindowListener(new WindowAdapter() {
			@Override
			public void windowClosing(WindowEvent e) {
				// This is the last control added, or null when there is none, in which case close
				// tells no one.
				close(closeBoxControl);
			}
		});
	}

	/**
	 * Makes the control close this dialog when pressed, and returns it for the caller to place.
	 */
	public Control addControl(final Control control) {
		control.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				close(control);
			}
		});
		// Each control added replaces the one before, so the close box answers as the latest one.
		closeBoxControl = control;
		return control;
	}

	/**
	 * Tells the listener which control closed the dialog.
	 */
	public void addCloseListener(ControlListener listener) {
		closeListeners.add(listener);
	}

	/**
	 * Tells the listener the result the dialog closed with.
	 */
	public void addListener(DialogListener listener) {
		listeners.add(listener);
	}

	/**
	 * Hides the dialog; a control (null for none) then goes to the close listeners and its result
	 * to the dialog listeners.
	 */
	public void close(Control control) {
		// The dialog is hidden and disposed before any listener runs, so listeners may open
		// another dialog.
		setVisible(false);
		dispose();
		if (control != null) {
			for (int i = 0; i < closeListeners.size(); i++) {
				((ControlListener) closeListeners.get(i)).controlActivated(control);
			}
			for (int i = 0; i < listeners.size(); i++) {
				((DialogListener) listeners.get(i)).onDialogResult(control.getResult());
			}
		}
	}

	@Override
	public void setVisible(boolean visible) {
		// A width of 0 marks a dialog not yet sized. Later shows keep its size and place.
		if (visible && getWidth() == 0) {
			pack();
			setLocationRelativeTo(parent);
		}
		super.setVisible(visible);
	}
}
