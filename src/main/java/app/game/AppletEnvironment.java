package app.game;

import java.applet.Applet;

/** The environment of the program run as an applet in a host page or frame. */
public class AppletEnvironment extends DefaultEnvironment {

	private final Applet applet;

	public AppletEnvironment(Applet applet) {
		// The applet whose page or frame hosts the program.
		this.applet = applet;
	}
}
