package app.game;

/**
 * Shows the details of a clan.
 */
public interface DetailsViewer {

	/**
	 * Implementations choose how to show the details; the caller only passes them.
	 */
	void showDetails(RecordDetails details);
}
