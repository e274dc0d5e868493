package com.fentador.desktop.view.look;

import app.game.Sound;

/**
 * The click that buttons play when pressed, where sound is on.
 */
public final class ClickSound {

	/**
	 * Never instantiated; only the static play method is used.
	 */
	private ClickSound() {
		// static only
	}

	/** Plays the click and returns at once. */
	public static void play() {
		Sound.load("jar:conf/sound/click.mp3").play();
	}
}
