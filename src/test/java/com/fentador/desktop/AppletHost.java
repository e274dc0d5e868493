package com.fentador.desktop;

import javax.swing.JFrame;

/**
 * Example host of the applet (no applet viewer exists on Java 17): a frame that holds the applet
 * and calls its init and start, as a browser would.
 */
public class AppletHost {

	public static void main(String[] args) {
		// Only main exits on close, so tests that call host keep the JVM running.
		host(new Main()).setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
	}

	static JFrame host(Main applet) {
		JFrame frame = new JFrame("Applet");
		frame.setSize(1024, 768);
		frame.add(applet);
		frame.setVisible(true);
		applet.init();
		applet.start();
		return frame;
	}
}
