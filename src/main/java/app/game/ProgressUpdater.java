package app.game;

class ProgressUpdater implements Runnable {
	
	private final ProgressCallback dialog;
	private final double ratio;
	ProgressUpdater(ProgressCallback dialog, double ratio) {
		this.dialog = dialog;
		this.ratio = ratio;
	}
	
	public void run() {
		// The ratio is expected in 0..1 and the bar's maximum must be 10000. Example: 0.4567 sets
		// the value 4567 and the text "46%".
		dialog.owner.progressBar.setValue((int)Math.round(ratio * 10000));
		dialog.owner.progressBar.setString(Math.round(ratio * 100) + "%");
	}
}
