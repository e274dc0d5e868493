/*
 * Runnable that pushes a progress ratio to the owner's progress bar.
 */
package app.game;

class ProgressUpdater implements Runnable {
	
	private final ProgressCallback callback;
	private final double ratio;
	ProgressUpdater(ProgressCallback callback, double ratio) {
		this.callback = callback;
		this.ratio = ratio;
	}
	
	public void run() {
		// The value is the ratio times 10000 and the label is the ratio as a percentage, so 0.256
		// gives 2560 and "26%".
		callback.owner.progressBar.setValue((int)Math.round(ratio * 10000));
		callback.owner.progressBar.setString(Math.round(ratio * 100) + "%");
	}
}
