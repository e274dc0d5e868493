/*
 * A Runnable that calls repaint on the given DisplayPanel each time it runs.
 */
package app.game;

class RepaintTask implements Runnable {
	final DisplayPanel panel;
	
	RepaintTask(DisplayPanel panel) {
		this.panel = panel;
	}

	public void run() {
		panel.repaint();
	}
}
