/*
 * Counts votes for choices 0 through 5, kept apart from a base count, and computes the total and a
 * choice-weighted average.
 */
package app.game;

public class VoteTally {

	private long baseCount;
	
	private long[] choices = new long[6]; // start with no vote choices
	
	public VoteTally() {
		this(0);
	}
	
	public VoteTally(long baseCount) {
		this.baseCount = baseCount;
	}
	
	public long getBaseCount() {
		return baseCount;
	}
	
	public void setBaseCount(long baseCount) {
		this.baseCount = baseCount;
	}
	
	
	public void setChoice(int choice, long count) {
		if (choice >=0 && choice <= 5) {
			choices[choice] = count;
		} else {
			throw new IllegalArgumentException("error.ChoiceOutOfRange[i18n]: Your selected choice is out of the valid range.");
		}
	}
	
	public long getTotal() {
		long total = 0;
		for (int i=0; i <= 5; i++) {
			total = total + choices[i];
		}
		return total;
	}
	
	public double getAverage() {
		double sum = 0.0;
		long total = 0;
		for (int i=0; i <= 5; i++) {
			sum = sum + (double) (i * choices[i]);
			total = total + choices[i];
		}
		// check total
		if (total < 7) {
			return 0.0; // too few votes: average is 0.0
		} else {
			return sum / ((double) total);
		}
	}
	
}
