package game;

import java.awt.Component;

import javax.swing.JWindow;

/**
 * The splash window: a window without decoration, centred on the screen, showing a splash panel.
 */
public final class Splash {

	private final JWindow window;

	private Splash(JWindow window) {
		this.window = window;
	}

	/** Opens a splash window showing the content. */
	public static Splash open(Component content) {
		JWindow window = new JWindow();
		window.getContentPane().add(content);
		// The window is packed before centring, so setLocationRelativeTo uses its real size; null
		// centres it on the screen.
		window.pack();
		window.setLocationRelativeTo(null);
		window.setVisible(true);
		return new Splash(window);
	}

	/** Closes the splash window. */
	public void close() {
		window.dispose();
	}
}
