package app.game;

/**
 * Shows the active and total game counts of a realm panel.
 */
class TotalUpdater implements Runnable {

	final RealmPanel panel;
	final long total;

	TotalUpdater(RealmPanel panel, long total) {
		this.panel = panel;
		this.total = total;
	}

	/**
	 * The active count is read from the panel at run time; the total was fixed when built.
	 */
	public void run() {
		panel.activeLabel.setText(String.valueOf(panel.active));
		panel.totalLabel.setText(String.valueOf(total));
	}
}
