package com.fentador.desktop.view.look;

import java.awt.Component;

import javax.swing.JFileChooser;

/**
 * Open and save file dialogs over a parent component. Each starts in the given folder (the user's
 * home folder for null) and tells the listener the chosen file, or null when cancelled.
 */
public final class FileDialogs {

	private FileDialogs() {
		// static only
	}

	public static void showOpenDialog(Component parent, String title, String path, FileListener listener) {
		show(parent, title, path, listener, false);
	}

	public static void showSaveDialog(Component parent, String title, String path, FileListener listener) {
		show(parent, title, path, listener, true);
	}

	private static void show(Component parent, String title, String path, FileListener listener, boolean save) {
		// A null path makes the chooser start in the user's default folder.
		JFileChooser chooser = new JFileChooser(path);
		chooser.setDialogTitle(title);
		// Both calls block until the user closes the modal chooser.
		int answer = save ? chooser.showSaveDialog(parent) : chooser.showOpenDialog(parent);
		// The listener is always called, and gets null for cancel, close or error.
		listener.onFileSelected(answer == JFileChooser.APPROVE_OPTION ? chooser.getSelectedFile() : null);
	}
}
