package com.fentador.desktop;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import app.game.NotificationSettings;

/**
 * Navigates between screens: starts at a home screen, goes to other screens and back, and tells
 * its listeners of every change. A screen that moves on while it is being entered (a routing
 * screen) is not kept in the history.
 *
 */
public class Controller {

	private final List<ControllerListener> listeners = new ArrayList<ControllerListener>();

	/** The screens to go back to, the last one first. */
	private final LinkedList<Screen> history = new LinkedList<Screen>();

	private Screen home;

	private Screen current;

	/** True while a screen is being entered. */
	private boolean switching;

	public void addListener(ControllerListener listener) {
		listeners.add(listener);
	}

	/** The screen shown. */
	public Screen getScreen() {
		return current;
	}

	/** Shows the home screen, with no history. */
	public void start(Screen screen) {
		home = screen;
		history.clear();
		show(screen);
	}

	/** Shows a screen; back returns to the current one. */
	public void navigateTo(Screen screen) {
		if (!switching && current != null) {
			// While a screen is being entered, the current one is routing on and is not kept for
			// back.
			history.push(current);
		}
		show(screen);
	}

	/** Returns to the previous screen, if there is one. */
	public void goBack() {
		if (!history.isEmpty()) {
			// Back never pushes, so going back twice goes back two screens.
			show(history.pop());
		}
	}

	/** Returns to the home screen and forgets the history. */
	public void goHome() {
		history.clear();
		// Precondition: start has been called, so that home is set.
		show(home);
	}

	/** Saves the settings and tells the listeners to end the program. */
	public void closeWindow() {
		NotificationSettings.save();
		// Iterates over a copy, so listeners may change the listener list while they are told.
		for (ControllerListener listener : new ArrayList<ControllerListener>(listeners)) {
			listener.exitApplication();
		}
	}

	/** Tells the listeners to minimize the window. */
	public void minimize() {
		for (ControllerListener listener : new ArrayList<ControllerListener>(listeners)) {
			listener.minimize();
		}
	}

	private void show(Screen screen) {
		Screen left = current;
		if (left != null) {
			left.onExit();
			for (ControllerListener listener : new ArrayList<ControllerListener>(listeners)) {
				listener.onScreenLeft(left);
			}
		}
		current = screen;
		screen.setController(this);
		// Only the outermost show clears switching, so a navigateTo from within onEnter still
		// counts as switching.
		boolean outer = !switching;
		switching = true;
		try {
			screen.onEnter();
			// A screen that moved on during onEnter is no longer current; its listeners and
			// refresh are skipped.
			if (current == screen) {
				for (ControllerListener listener : new ArrayList<ControllerListener>(listeners)) {
					listener.onScreenChanged(screen);
				}
				screen.onRefresh();
			}
		} finally {
			if (outer) {
				switching = false;
			}
		}
	}
}
